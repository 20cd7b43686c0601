/*
 * Turns stored game-round records into display data for an admin view: readable bet labels, lists
 * of card, tile or symbol image names, and text summaries of mahjong scoring. Lookup tables built
 * once in the static initializer map numeric codes and card strings to labels and image files. The
 * public methods parse comma-, space-, colon- or pipe-separated strings from log entities and
 * resolve them through these tables or through the tables on PlayingCardUtil, TigerCardUtil and
 * MahjongCardUtil. setTigerResult writes its results back onto the log it receives and returns
 * that same object, while the other methods build and return new lists or maps. Several slot
 * layouts go through private helpers that reorder a flat symbol list before display.
 */
package com.ellelio.admin.util;

import com.alibaba.fastjson.JSONObject;
import com.ellelio.admin.entity.card.Card;
import com.ellelio.admin.entity.card.MahjongCardDto;
import com.ellelio.admin.entity.card.RoundDetail;
import com.ellelio.admin.entity.sys.GameGamblingLog;
import com.ellelio.admin.entity.sys.GamePaiDetail;
import com.ellelio.admin.entity.sys.GameTigerLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

public class GameResultUtil {
    /**
     * Keyed by type numbers 1 to 14, each holding an ordered array. Position in the array is
     * meaningful: getResult indexes types 1 to 4 by offsets derived from bet codes, and
     * setMahjongHandCardResult indexes types 5 and 6 by tile rank. The map is a public mutable
     * HashMap filled only by the static block below.
     */
    public static Map<Integer,String[]> gameTypeMap = new HashMap<>();
    /**
     * Maps a tile name such as "5万", "东" or "花3" to an image key. Lookups of names not in the map
     * return null, and those nulls are added unchanged to the lists built by the mahjong methods.
     */
    public static Map<String, String> gameMJMap = new HashMap<>();
    /**
     * Maps each hand name to a qniu image by position in the gameGrabCow array, so "牛五" resolves
     * to "qniu_5.png".
     */
    public static Map<String, String> gameGrabCowMap = new HashMap<>();
    /**
     * Keys are two characters: the first digit 0 to 3 selects the letter D, C, H or S, and the
     * second digit 1 to 9 the rank, so "01" gives "card_D1" and "39" gives "card_S9".
     */
    public static Map<String, String> gameSanZhangMap = new HashMap<>();

    /**
     * Indexed by symbol numbers 0 to 5 in the game 194 branch of setTigerResult, where the chosen
     * entry is scaled against 88 to build an image name for a symbol.
     */
    public static List<Integer> betValue = Arrays.asList(8, 18, 38, 68, 88, 888);

    static {
        // getResult reads this array at code minus one, so code 1 gives the first label and code
        // 11 the last; inserting or reordering entries changes the meaning of every stored code
        // after that point.
        String[] gameBaccarat = new String[]{"庄家（非免佣1 赔 0.95）","闲家","和局","庄对子","闲对子","超级六","任意一对","完美对子","大","小","庄家（免佣 1 赔 1）"};
        // Read at code minus 101 by getResult, so code 101 gives "大" and code 107 gives "第一打".
        String[] gameDicePot = new String[]{"大","小","单","双","红","黑","第一打","第二打","第三打","第一列","第二列","第三列"};
        // Holds 58 labels read at code minus one: code 1 gives "大", code 5 gives "总点4", code 19
        // gives "全围".
        String[] gameSlot = new String[]{"大","小","单","双",
                "总点4","总点5","总点6","总点7","总点8","总点9","总点10","总点11","总点12","总点13","总点14","总点15","总点16","总点17",
                "全围","围骰1","围骰2","围骰3","围骰4","围骰5","围骰6","单骰1","单骰2","单骰3","单骰4","单骰5","单骰6",
                "对子1","对子2","对子3","对子4","对子5","对子6","组合12","组合13","组合14","组合15","组合16","组合17","组合18","组合19","组合20","组合21","组合22","组合23","组合24","组合25","组合26","组合34","组合35","组合36","组合45","组合46","组合56"};

        // Eleven labels for codes 1 to 11 in getResult, read at code minus one, so code 3 gives
        // "和".
        String[] gameDragonTiger = new String[]{"龙","虎","和","龙单","龙双","虎单","虎双","龙红","龙黑","虎红","虎黑"};
        // Nine wan-tile images indexed by rank 0 to 8; setMahjongHandCardResult uses this row for
        // tile numbers in suits 0, 1 and 2.
        String[] gameHandCardWans=new String[]{"handcard_0_0","handcard_0_1","handcard_0_2","handcard_0_3","handcard_0_4","handcard_0_5","handcard_0_6","handcard_0_7","handcard_0_8"};
        // Seven honour-tile images indexed by rank 0 to 6, used for tile numbers 27 to 33, whose
        // suit is 3.
        String[] gameHandCardHonor=new String[]{"handcard_3_0","handcard_3_1","handcard_3_2","handcard_3_3","handcard_3_4","handcard_3_5","handcard_3_6"};
        String[] gamepokerCom=new String[]{"Bookmaker.png","pai_color1.png","pai_color2.png","pai_color3.png","pai_color4.png"};
        String[] gameNiuCom=new String[]{"niu_0.png","niu_1.png","niu_2.png","niu_3.png","niu_4.png","niu_5.png","niu_6.png","niu_7.png","niu_8.png","niu_9.png","niu_10.png","niu_11.png","niu_12.png","niu_13.png"};
        String[] gameAlong=new String[]{"Bookmaker.png","along_1.png","along_2.png","along_3.png","Bookmaker_1.png"};
        String[] gameTong=new String[]{"tong1.png","tong2.png","tong3.png","tong4.png","tong5.png","tong6.png","tong7.png","tong8.png","tong9.png","handcard_3_6.png"};
        String[] gameDragonTigeroCom=new String[]{"dragonTiger_1_1.png", "dragonTiger_1_2.png", "dragonTiger_1.png","dragonTiger_3.png" ,"dragonTiger_2.png" };
        String[] gameDices =new String[]{"dice_1.png","dice_2.png","dice_3.png","dice_4.png","dice_5.png","dice_6.png"};
        // The index matches the number in the file name, so index 5 holds "yu_05.png".
        String[] gameFish =new String[]{"","yu_01.png","yu_02.png","yu_03.png","yu_04.png","yu_05.png","yu_06.png","yu_07.png","yu_08.png","yu_09.png","yu_10.png","yu_11.png","yu_12.png","yu_13.png","yu_14.png","yu_15.png","yu_16.png","yu_17.png","yu_18.png","","yu_20.png","yu_21.png","yu_22.png","yu_23.png","yu_24.png","yu_25.png","yu_26.png","yu_27.png","yu_28.png","yu_29.png"};
        String[] gameJackpot =new String[]{"红利注","黄金累计奖","小奖","中奖","大奖","巨奖"};
        String[] gameGrabCow =new String[]{"qniu_0.png","qniu_1.png","qniu_2.png","qniu_3.png","qniu_4.png","qniu_5.png","qniu_6.png","qniu_7.png","qniu_8.png","qniu_9.png","qniu_10.png","qniu_11.png","qniu_12.png","qniu_13.png"};

        // Of these fourteen keys, this class itself reads only 1 to 4 in getResult and 5 and 6 in
        // setMahjongHandCardResult.
        gameTypeMap.put(1,gameBaccarat);
        gameTypeMap.put(2,gameDicePot);
        gameTypeMap.put(3,gameSlot);
        gameTypeMap.put(4,gameDragonTiger);
        gameTypeMap.put(5,gameHandCardWans);
        gameTypeMap.put(6,gameHandCardHonor);
        gameTypeMap.put(7,gamepokerCom);
        gameTypeMap.put(8,gameNiuCom);
        gameTypeMap.put(9,gameAlong);
        gameTypeMap.put(10,gameTong);
        gameTypeMap.put(11,gameDragonTigeroCom);
        gameTypeMap.put(12,gameFish);
        gameTypeMap.put(13,gameDices);
        gameTypeMap.put(14,gameJackpot);
        gameGrabCowMap.put("没牛",gameGrabCow[0]);
        gameGrabCowMap.put("牛一",gameGrabCow[1]);
        gameGrabCowMap.put("牛二",gameGrabCow[2]);
        gameGrabCowMap.put("牛三",gameGrabCow[3]);
        gameGrabCowMap.put("牛四",gameGrabCow[4]);
        gameGrabCowMap.put("牛五",gameGrabCow[5]);
        gameGrabCowMap.put("牛六",gameGrabCow[6]);
        gameGrabCowMap.put("牛七",gameGrabCow[7]);
        gameGrabCowMap.put("牛八",gameGrabCow[8]);
        gameGrabCowMap.put("牛九",gameGrabCow[9]);
        gameGrabCowMap.put("牛牛",gameGrabCow[10]);
        gameGrabCowMap.put("炸弹",gameGrabCow[11]);
        gameGrabCowMap.put("五花牛",gameGrabCow[12]);
        gameGrabCowMap.put("五小牛",gameGrabCow[13]);
        //填入麻将字牌图片
        gameMJMap.put("1万","handcard_0_0");
        gameMJMap.put("2万","handcard_0_1");
        gameMJMap.put("3万","handcard_0_2");
        gameMJMap.put("4万","handcard_0_3");
        gameMJMap.put("5万","handcard_0_4");
        gameMJMap.put("6万","handcard_0_5");
        gameMJMap.put("7万","handcard_0_6");
        gameMJMap.put("8万","handcard_0_7");
        gameMJMap.put("9万","handcard_0_8");

        gameMJMap.put("东","handcard_3_0");
        gameMJMap.put("南","handcard_3_1");
        gameMJMap.put("西","handcard_3_2");
        gameMJMap.put("北","handcard_3_3");
        gameMJMap.put("中","handcard_3_4");
        gameMJMap.put("发","handcard_3_5");
        gameMJMap.put("白","handcard_3_6");
        gameMJMap.put("听","ting");
        // Flower tiles 花0 to 花7 map to the handcard_4 row, while 花8 shares the "ting" image with
        // "听".
        gameMJMap.put("花0","handcard_4_0");
        gameMJMap.put("花1","handcard_4_1");
        gameMJMap.put("花2","handcard_4_2");
        gameMJMap.put("花3","handcard_4_3");
        gameMJMap.put("花4","handcard_4_4");
        gameMJMap.put("花5","handcard_4_5");
        gameMJMap.put("花6","handcard_4_6");
        gameMJMap.put("花7","handcard_4_7");
        gameMJMap.put("花8","ting");
        gameMJMap.put("挑战","tiaozhan");

        //填入三张牌图片
        gameSanZhangMap.put("01","card_D1");
        gameSanZhangMap.put("02","card_D2");
        gameSanZhangMap.put("03","card_D3");
        gameSanZhangMap.put("04","card_D4");
        gameSanZhangMap.put("05","card_D5");
        gameSanZhangMap.put("06","card_D6");
        gameSanZhangMap.put("07","card_D7");
        gameSanZhangMap.put("08","card_D8");
        gameSanZhangMap.put("09","card_D9");
        gameSanZhangMap.put("11","card_C1");
        gameSanZhangMap.put("12","card_C2");
        gameSanZhangMap.put("13","card_C3");
        gameSanZhangMap.put("14","card_C4");
        gameSanZhangMap.put("15","card_C5");
        gameSanZhangMap.put("16","card_C6");
        gameSanZhangMap.put("17","card_C7");
        gameSanZhangMap.put("18","card_C8");
        gameSanZhangMap.put("19","card_C9");
        gameSanZhangMap.put("21","card_H1");
        gameSanZhangMap.put("22","card_H2");
        gameSanZhangMap.put("23","card_H3");
        gameSanZhangMap.put("24","card_H4");
        gameSanZhangMap.put("25","card_H5");
        gameSanZhangMap.put("26","card_H6");
        gameSanZhangMap.put("27","card_H7");
        gameSanZhangMap.put("28","card_H8");
        gameSanZhangMap.put("29","card_H9");
        gameSanZhangMap.put("31","card_S1");
        gameSanZhangMap.put("32","card_S2");
        gameSanZhangMap.put("33","card_S3");
        gameSanZhangMap.put("34","card_S4");
        gameSanZhangMap.put("35","card_S5");
        gameSanZhangMap.put("36","card_S6");
        gameSanZhangMap.put("37","card_S7");
        gameSanZhangMap.put("38","card_S8");
        gameSanZhangMap.put("39","card_S9");
    }

    /**
     * 获取游戏结果
     */
    public static String getResult(int gameType,String code){
        // The result collects each label followed by a separator, and the last character is cut
        // off before returning.
        String res = "";
        // Brackets are stripped and the text is split on commas without trimming, so "[1,3]" gives
        // "1" and "3", while an element with a space, such as " 3", fails every pattern below and
        // is skipped. A null code throws NullPointerException here.
        String[] codes = code.replace("[","").replace("]","").split(",");
        for (int i = 0; i < codes.length; i++) {
            // The switch sits inside the loop, so each element is judged on its own and elements
            // that match no pattern add nothing.
            switch (gameType){
                case 7://牛牛
                    // With exactly six numeric elements, positions 1, 3 and 5 hold amounts for 顺,
                    // 天 and 地, and the sign selects 输 or 赢 with the minus removed. For
                    // "[2,-20,4,35,6,0]" the result is "顺[输20],天[赢35],地[赢0]" once the final "." is
                    // trimmed.
                    if(codes.length == 6&&codes[i].matches("^(-?\\d+)(\\.\\d+)?$")){
                        if(i == 1){
                            res+= (codes[i].contains("-")? "顺["+"输"+codes[i].replace("-","")+"],":"顺["+"赢"+codes[i]+"],");
                        }else if(i == 3){
                            res+= (codes[i].contains("-")? "天["+"输"+codes[i].replace("-","")+"]," :"天["+"赢"+codes[i]+"],");
                        }else if(i == 5){
                            res+= (codes[i].contains("-")? "地["+"输"+codes[i].replace("-","")+"].":"地["+"赢"+codes[i]+"].");
                        }
                    }

                    // A single element 2, 4 or 6 replaces the whole result with one label, so
                    // "[4]" returns "天"; any other single value returns an empty string.
                    if(codes.length==1 && codes[i].matches("^(-?\\d+)(\\.\\d+)?$")){
                        if("2".equals(codes[i])){
                            res = "顺.";
                        }else if("4".equals(codes[i])){
                            res = "天.";
                        }else if("6".equals(codes[i])){
                            res = "地.";
                        }
                    }
                    break;
                case 1://百家乐
                case 4://龙虎（金）
                    // The pattern accepts 0 to 19 and the code minus one is used as the array
                    // index, so for type 1 code 3 yields "和局" and code 11 yields "庄家（免佣 1 赔 1）".
                    if(codes[i].matches("^([1]?[0-9])$")){
                        int index = Integer.parseInt(codes[i]) - 1;
                        res += gameTypeMap.get(gameType)[index] + ",";
                    }
                    break;
                case 2://轮盘
                    // Codes 101–112 match. 101 maps to 大 and 112 to 第三列.
                    if(codes[i].matches("^(10[1-9]|11[0-2])$")){
                        int index = Integer.parseInt(codes[i]) - 101;
                        res += gameTypeMap.get(gameType)[index] + ",";
                    }
                    break;
                case 3://骰宝
                    // The pattern accepts 0 to 59 and the index is code minus one, so code 5
                    // yields "总点4".
                    if(codes[i].matches("^([1-5]?[0-9])$")){
                        int index = Integer.parseInt(codes[i]) - 1;
                        res += gameTypeMap.get(gameType)[index] + ",";
                    }
                    break;

                // Types without a case leave the result empty, and the method then returns "".
                default:
                    break;
            }
        }
        // Removes the trailing separator, so "大,和局," becomes "大,和局"; for type 7 the last character
        // may be "." instead of ",".
        return res=="" ? "" : res.substring(0,res.length()-1);
    }

    /**
     * Parses a JSON round record into image lists keyed by seat. Types 1 and 4 split cards by tag
     * into "master" (tag 1) and "player" (tag 2). Types 2 and 3 pass the raw "cards" value
     * through. Type 7 fills "master" and "player1" to "player3" from tags 0 to 3. Cards with other
     * tags are dropped, and other game types return an empty map.
     */
    public static Map getDetail(int gameType, String roundDetail) {
        Map res = new HashMap();
        switch (gameType) {
            case 1: //百家乐
            case 4: //金龙虎
                JSONObject jsonObject = JSONObject.parseObject(roundDetail);
                RoundDetail dto = JSONObject.toJavaObject(jsonObject, RoundDetail.class);
                List<Card> lists = dto.getCards();
                List<String> list1 = new ArrayList<String>();
                List<String> list2 = new ArrayList<String>();
                for (Card card : lists) {
                    if (card.getTag() == 1) {
                        // The image comes from PlayingCardUtil.playingCardMap keyed by the card's
                        // poker value, so each value must be present in that map for getImage to
                        // have an object to call on.
                        list1.add(PlayingCardUtil.playingCardMap.get(card.getPoker()).getImage());
                    } else if (card.getTag() == 2) {
                        list2.add(PlayingCardUtil.playingCardMap.get(card.getPoker()).getImage());
                    }
                }
                res.put("master", list1);
                res.put("player", list2);
                break;
            case 2:
            case 3:
                JSONObject cards = JSONObject.parseObject(roundDetail);
                // No conversion happens for these types; the "cards" value goes out in whatever
                // JSON form it was stored.
                res.put("cards", cards.get("cards"));
                break;
            case 7: //牌类游戏
                JSONObject niuNiu = JSONObject.parseObject(roundDetail);
                RoundDetail dto2 = JSONObject.toJavaObject(niuNiu, RoundDetail.class);
                List<Card> niuLists = dto2.getCards();
                List<String> niuList = new ArrayList<String>();
                List<String> niuList1 = new ArrayList<String>();
                List<String> niuList2 = new ArrayList<String>();
                List<String> niuList3 = new ArrayList<String>();
                for (Card card : niuLists) {
                    if (card.getTag() == 0) {
                        niuList.add(PlayingCardUtil.playingCardMap.get(card.getPoker()).getImage());
                    } else if (card.getTag() == 1) {
                        niuList1.add(PlayingCardUtil.playingCardMap.get(card.getPoker()).getImage());
                    } else if (card.getTag() == 2) {
                        niuList2.add(PlayingCardUtil.playingCardMap.get(card.getPoker()).getImage());
                    } else if (card.getTag() == 3) {
                        niuList3.add(PlayingCardUtil.playingCardMap.get(card.getPoker()).getImage());
                    }
                }
                res.put("master", niuList);
                res.put("player1", niuList1);
                res.put("player2", niuList2);
                res.put("player3", niuList3);
                break;
            default:
                break;
        }
        return res;
    }


    /**
     * Fills display fields on the log in place and returns the same object. Game ids 195, 192 and
     * 194 each have their own branch that builds symbol image lists. Every other id goes to a
     * shared branch that decodes hand_card and then sets stage text from card_name.
     */
    public static GameTigerLog setTigerResult(GameTigerLog log){
        if(log.getGame_id() == 195){
            String partnerName = log.getPartner_name();
            // The turning name is split before the blank check on partner name, so it must be
            // non-null even when partner name is blank.
            String[] turningNames = log.getTurning_name().split(",");
            if (StringUtils.isNotBlank(partnerName)) {
                List<String> resPattren = new ArrayList<>();
                String [] partnerNames = partnerName.split(",");
                // A non-negative card id marks the free stage and a negative one the normal stage;
                // the same test picks the image prefix in the loop below.
                if (log.getCard_id() >= 0) { //免费环节
                    log.setIsNormalSpin(0);
                    log.setGameIntro("进入多财多福-免费环节");
                    log.setLink("免费环节");
                }else { //普通环节
                    log.setIsNormalSpin(1);
                    log.setGameIntro("进入多财多福-普通环节");
                    log.setLink("普通环节");
                }
                for (String name:partnerNames) {
                    if (log.getCard_id() >= 0) {
                        resPattren.add("dfdc/DFDC_reward_icon" + name + ".png");
                    } else{
                        resPattren.add("dfdc/DFDC_icon" + name + ".png");
                    }
                }
                // -1 becomes 0 and other values are shifted by two, so card id 0 becomes 2 and 3
                // becomes 5.
                log.setCard_id(log.getCard_id() == -1 ? 0 :log.getCard_id() + 2);
                // The symbols arrive in interleaved order and are regrouped into three rows, and
                // fewer than 12 symbols leave the pattern null.
                log.setPattern(handCardListReorganization(resPattren));
            }
        }else if(log.getGame_id() == 192){
            String partnerName = log.getPartner_name();
            String[] turningNames = log.getTurning_name().split(",");
            if (StringUtils.isNotBlank(partnerName)) {
                List<String> resPattren = new ArrayList<>();
                String [] partnerNames = partnerName.split(",");
                // Unlike game 195, the stage here depends on the first turning-name element being
                // "1", not on the card id.
                if ("1".equals(turningNames[0])) { //免费环节
                    log.setIsNormalSpin(0);
                    log.setGameIntro("进入百万金轮-免费环节");
                    log.setLink("免费环节");
                }else { //普通环节
                    log.setIsNormalSpin(1);
                    log.setLink("普通环节");
                    log.setGameIntro("进入百万金轮-普通环节");
                }
                for (String name:partnerNames) {
                    if (log.getCard_id() >= 0) {
                        resPattren.add(log.getFolder()+"bwjl_jackPotIcon" + name + ".png");
                    } else{
                        // In the free stage, symbols "1" and "14" are replaced by a tiger image
                        // whose colour comes from the second turning-name element, 0 to 4. Other
                        // symbols are resolved through TigerCardUtil.tigerCardMap, and symbols
                        // found in neither case add nothing, so the list can end up shorter than
                        // the input.
                        if (("1".equals(name)||"14".equals(name))&& "1".equals(turningNames[0])){
                            if ("0".equals(turningNames[1])){
                                name="tiger_silver.png";
                            }else if ("1".equals(turningNames[1])){
                                name="tiger_red.png";
                            }else if ("2".equals(turningNames[1])){
                                name="tiger_purple.png";
                            }else if ("3".equals(turningNames[1])){
                                name="tiger_blue.png";
                            }else if ("4".equals(turningNames[1])){
                                name="tiger_gold.png";
                            }
                            resPattren.add(log.getFolder()+name);
                        }else if (TigerCardUtil.tigerCardMap.containsKey(name)) {
                            resPattren.add(log.getFolder() + TigerCardUtil.tigerCardMap.get(name).getImage());
                        }
                    }
                }
                // Only -1 is changed, to 0; unlike games 195 and 194, non-negative ids are not
                // shifted.
                log.setCard_id(log.getCard_id() == -1 ? 0 : log.getCard_id());
                log.setPattern(handCardListReorganization(resPattren));
            }
        }else if(log.getGame_id() == 194){
            List<String> valueList = new ArrayList<>();
            String partnerName = log.getPartner_name();
            // Taken when only hand_cards is present: its comma list supplies the symbols, and
            // game_detail supplies a bet value at the same positions.
            if(StringUtils.isBlank(partnerName) && StringUtils.isNotBlank(log.getHand_cards())){
                List<String> resPattren = new ArrayList<>();
                String [] partnerNames = log.getHand_cards().split(",");
                String [] betList=log.getGame_detail().split(",");
                log.setIsNormalSpin(1);//进入无尽宝藏-免费环节
                log.setGameIntro("进入无尽宝藏-免费环节");
                log.setLink("节节高环节");
                // This path always sets card id 2 and marks the spin as normal, whatever the stage
                // text says.
                log.setCard_id(2);
                for(int i=0; i<partnerNames.length; i++ ){
                    String name = partnerNames[i];
                    if (Integer.parseInt(name) <=5 ){
                        Integer index = Integer.parseInt(name);
                        // The image name is the bet scaled by betValue[index] over 88 and then by
                        // 0.01; for example, 100 with symbol 4 gives 100 * 88 / 88 * 0.01 = 1.0,
                        // so the name is "wjbz/1.0.png".
                        String value=String.valueOf(log.getIf_landlord()*(betValue.get(index))/88*0.01);
                        resPattren.add("wjbz/"+value+".png");
                    }
                    else if(Integer.parseInt(name) > 100) {
                        resPattren.add("wjbz/WJBZ_add_1.png");
                    }
                    else {
                        resPattren.add("wjbz/WJBZ_icon" + name + ".png");
                    }
                    // Only symbols 18 and 19 carry their bet value from game_detail; every other
                    // position stores "0", which keeps valueList the same length as the image
                    // list.
                    if(Integer.parseInt(name)==18||Integer.parseInt(name)==19){
                        valueList.add(betList[i]);
                    }else{
                        valueList.add("0");
                    }

                }
                log.setPattern(handCardListReorganization(resPattren));
                // The value list goes through the same regrouping as the images, so each value
                // stays next to its symbol after reordering.
                log.setValueList(handCardLisBetValue(valueList));
            }else if(StringUtils.isNotBlank(partnerName)){
                List<String> resPattren = new ArrayList<>();
                String [] partnerNames = partnerName.split(",");
                // Zero bet with a negative card id and a non-negative card id both produce the
                // free-stage text; only the remaining case is the normal stage. Every case sets
                // the spin flag to 1.
                if(log.getBet_money() == 0&&log.getCard_id()<0){
                    log.setIsNormalSpin(1);//进入无尽宝藏-免费环节
                    log.setGameIntro("进入无尽宝藏-免费环节");
                    log.setLink("免费环节");
                }else if(log.getCard_id() >= 0){
                    log.setIsNormalSpin(1);//进入无尽宝藏-免费环节
                    log.setGameIntro("进入无尽宝藏-免费环节");
                    log.setLink("免费环节");
                }else{
                    log.setIsNormalSpin(1);
                    log.setGameIntro("进入无尽宝藏-普通环节");
                    log.setLink("普通环节");
                }
                for(String name : partnerNames){
                    // Only on the zero-bet, negative-card path does symbol 18 take the log's
                    // hand_card as its value; otherwise every position gets "0".
                    if(log.getBet_money() == 0&&log.getCard_id()<0){
                        if(Integer.parseInt(name)==18){
                            valueList.add(log.getHand_card());
                        }else{
                            valueList.add("0");
                        }
                    }else{
                        valueList.add("0");
                    }
                    if (log.getCard_id() >= 0) {
                            resPattren.add("wjbz/WJBZ_specialGame_iconBg" + name + ".png");
                    } else{
                        if (Integer.parseInt(name) <=5 ){
                            Integer index = Integer.parseInt(name);
                            // Same scaling as the hand_cards path, but based on bet_money instead
                            // of if_landlord.
                            String value=String.valueOf(log.getBet_money()*(betValue.get(index))/88*0.01);
                            resPattren.add("wjbz/"+value+".png");
                        }
                        else {
                            resPattren.add("wjbz/WJBZ_icon" + name + ".png");
                        }
                    }
                }
                // Same card-id rule as game 195: -1 becomes 0, and other values gain two.
                log.setCard_id(log.getCard_id() == -1 ? 0 : log.getCard_id() + 2);
                log.setPattern(handCardListReorganization(resPattren));
                log.setValueList(handCardLisBetValue(valueList));
            }
        }else {
            String handCards = log.getHand_card();
            List<String> resHandCards = new ArrayList<>();
            // A single-character hand card is read as a digit and shifted by two, so "3" gives
            // "5.png". Game 220 is skipped here, so its pattern is set only by the Gameble case
            // below.
            if (handCards != null && handCards.length() == 1) {
                if (log.getGame_id() != 220) {
                    resHandCards.add(log.getFolder() + (Integer.parseInt(handCards) + 2) + ".png");
                    log.setPattern(resHandCards);
                }
            } else if("".equals(handCards) || handCards == null){
                resHandCards.add(log.getFolder() + "Not_winning.png");
                log.setPattern(resHandCards);
            }else {
                // Six characters are read as three two-digit codes with any leading zero dropped,
                // so "010203" gives images 1, 2 and 3 in that order.
                if (handCards.length() == 6) {
                    for (int i = 0; i < handCards.length() / 2; i++) {
                        String handCard = handCards.substring(2 * i, 2 * i + 2);
                        if (handCard.startsWith("0")) {
                            handCard = handCard.replaceFirst("0", "");
                        }
                        resHandCards.add(log.getFolder() + handCard + ".png");
                    }
                    log.setPattern(resHandCards);
                }else {
                    for (int i = 0; i < handCards.length() / 2; i++) {
                        String handCard = handCards.substring(2 * i, 2 * i + 2);
                        if (handCard.startsWith("0")) {
                            handCard = handCard.replaceFirst("0", "");
                        }
                        resHandCards.add(log.getFolder() + handCard + ".png");
                    }
                    // Longer codes are cut into two-character pairs in the same way, but the
                    // pattern is kept only when there are exactly 15 pairs (30 characters); any
                    // other count leaves it null.
                    log.setPattern(handCardListReorganization2(resHandCards));
                }
            }

            // Stage text is chosen from card_name for each game id; card names not listed leave
            // the stage fields unchanged.
            String cardName = log.getCard_name();
            if (log.getGame_id() == 220) {//封神榜
                if ("Normal Spin".equals(cardName)) {
                    log.setIsNormalSpin(1);
                    log.setGameIntro("进入游戏封神榜-众神正常环节");
                    log.setLink("正常环节");
                } else if ("BonusGame".equals(cardName)) {
                    log.setIsNormalSpin(1);
                    log.setGameIntro("进入游戏封神榜-众神听令环节");
                    log.setLink("众神听令");
                } else if ("FeverGame".equals(cardName)) {
                    log.setIsNormalSpin(1);
                    log.setGameIntro("进入游戏封神榜-全盘游戏环节");
                    log.setLink("全盘游戏");
                } else if ("Gameble".equals(cardName)) {
                    log.setIsNormalSpin(1);
                    log.setGameIntro("进入游戏封神榜-比倍环节");
                    log.setLink("比倍");
                    // For the gamble stage, the pattern built above is replaced with the top and
                    // bottom images from getFongShenResult.
                    log.setPattern(getFongShenResult(log));
                }
            }else if (log.getGame_id() == 221){//熊之舞
                if("Normal Spin".equals(cardName)){
                    log.setIsNormalSpin(1);
                    log.setLink("正常环节");
                    log.setGameIntro("进入游戏熊之舞-正常环节");
                }else if ("Free Spin".equals(cardName)){
                    log.setIsNormalSpin(1);
                    log.setGameIntro("进入游戏熊之舞-免费游戏环节");
                    log.setLink("免费游戏");
                }else if ("BonusGame".equals(cardName)){
                    // This case sets no spin flag, unlike the other stages of this game.
                    log.setGameIntro("进入游戏熊之舞-熊爬树环节");
                    log.setLink("熊爬树");
                }
            }else if (log.getGame_id() == 222){//三国演义
                if("Normal Spin".equals(cardName)){
                    log.setIsNormalSpin(1);
                    log.setLink("正常环节");
                    log.setGameIntro("进入游戏三国演义-正常环节");
                }else if ("BonusGame".equals(cardName)){
                    log.setIsNormalSpin(1);
                    log.setGameIntro("进入游戏三国演义-特殊游戏环节");
                    log.setLink("特殊游戏");
                    // The bonus stage replaces the pattern with one rolling image per
                    // comma-separated hand-card value.
                    log.setPattern(getThreeKingdomSpecialResult(log));
                }else if ("FeverGame".equals(cardName)){
                    log.setIsNormalSpin(1);
                    log.setGameIntro("进入游戏三国演义-全盘游戏环节");
                    log.setLink("全盘游戏");
                }else if ("Gameble".equals(cardName)){
                    log.setGameIntro("进入游戏三国演义-比倍环节");
                    // Expects at least two comma-separated values; the first two become the two
                    // bet images.
                    String [] gameResult=log.getHand_card().split(",");
                    List<String> result = new ArrayList<>();
                    result.add("threeKingdoms/bet" + gameResult[0] + ".jpg");
                    result.add("threeKingdoms/bet" + gameResult[1] + ".jpg");
                    log.setPattern(result);
                    log.setIsNormalSpin(1);
                    log.setLink("比倍");
                }
            }else if (log.getGame_id() == 223){//发发发
                    if("Normal Spin".equals(cardName)){
                        log.setIsNormalSpin(1);
                        log.setLink("正常环节");
                        log.setGameIntro("进入游戏发发发-正常环节");
                    }else if ("Free Spin".equals(cardName)){
                        log.setIsNormalSpin(1);
                        log.setGameIntro("进入游戏发发发-免费游戏环节");
                        log.setLink("免费游戏");
                    }
            }else if (log.getGame_id() == 224){//财神到
                if("Normal Spin".equals(cardName)){
                    log.setIsNormalSpin(1);
                    log.setLink("正常环节");
                    log.setGameIntro("进入游戏财神到-正常环节");
                }else if ("Free Spin".equals(cardName)){
                    log.setGameIntro("进入游戏财神到-免费游戏环节");
                    log.setIsNormalSpin(1);
                    log.setLink("免费游戏");
                }
            }
        }
        return log;
    }

    //封神榜比倍环节提取图片
    private static List<String> getFongShenResult(GameGamblingLog log) {
        // A blank hand card returns null, which clears the pattern the caller assigns.
        if(StringUtils.isBlank(log.getHand_card())){
            return null;
        }
        List<String> list1 = new ArrayList<>();
        List<String> list2 = new ArrayList<>();
        String[] result = log.getHand_card().split(",");
        // Expects at least six comma-separated values: positions 0 to 2 are the top row and 3 to 5
        // the bottom, and each top value is paired with the one three places later. A shorter list
        // throws ArrayIndexOutOfBoundsException.
        for (int i = 0;i<3;i++) {
            String resultTop = result[i];
            String resultBottom=result[i+3];
            String pic1="";
            String pic2="";
            // Matching pairs use the god_ and god_bottom_ variants. For "2,5,7,2,1,7" the tops are
            // god_2, god5 and god_7 and the bottoms are god_bottom_2, bottom_1 and god_bottom_7.
            if (resultTop.equals(resultBottom)){
                pic1="fongShen/god_"+result[i]+".png";
                pic2="fongShen/god_bottom_" + result[i+3]+".png";
            }else{
                pic1="fongShen/god"+result[i]+".png";
                pic2="fongShen/bottom_" + result[i+3]+".png";
            }
            list1.add(pic1);
            list2.add(pic2);
        }
        // Appends the bottom row after the top row, so the result always holds the three top
        // images followed by the three bottom images.
        for (String s:list2
             ) {
            list1.add(s);
        }
        return list1;
    }

    //三国演义特殊游戏提取图片
    private static List<String> getThreeKingdomSpecialResult(GameGamblingLog log){
        if(StringUtils.isBlank(log.getHand_card())){
            return null;
        }
        List<String> list = new ArrayList<>();
        String[] result = log.getHand_card().split(",");
        for (int i = 0;i<result.length;i++) {
            String pic="threeKingdoms/Bonus_Bouns_BonusGameRolling_"+result[i]+".png";
            list.add(pic);
        }
        return list;

    }


    /**
     * Builds card image lists for game ids 198, 211 and 138 and returns null for every other id or
     * when the needed field is blank. Game 198 splits hand_card on commas, and game 138 strips
     * brackets from hand_cards and splits on commas. Both then resolve each value through
     * PlayingCardUtil.playingCardLocalMap.
     */
    public static List<String> setMemeOrBombResult(GameGamblingLog log) {
        String[] handCard = null;
        if (log.getGame_id() == 198 || log.getGame_id() == 138||log.getGame_id() == 211) { //捞捞、炸翻天、新余夏
            if (log.getGame_id() == 198) { //捞捞
                if (StringUtils.isBlank(log.getHand_card())) {
                    return null;
                } else {
                    handCard = log.getHand_card().split(",");
                }
            }else if(log.getGame_id() == 211){
                if (StringUtils.isBlank(log.getHand_card())) {
                    return null;
                } else {
                    // Game 211 splits on spaces, resolves each value through gameXinYuXIaMap, and
                    // returns right away without the local-map lookup below.
                    handCard = log.getHand_card().split(" ");
                    for(int i=0;i<handCard.length;i++){
                        handCard[i]=PlayingCardUtil.gameXinYuXIaMap.get(handCard[i]);
                    }
                    return Arrays.asList(handCard);
                }
            } else { //炸翻天多张牌
                if (StringUtils.isBlank(log.getHand_cards())) {
                    return null;
                } else {
                    handCard = log.getHand_cards().replace("[", "").replace("]", "").split(",");
                }
            }
            // Any exception during the lookups, such as a value missing from the map, discards the
            // whole list and returns null rather than a partial result.
            try {
                for (int i = 0; i < handCard.length; i++) {
                    handCard[i] = PlayingCardUtil.playingCardLocalMap.get(handCard[i]).getImage();
                }
            } catch (Exception e) {
                return null;
            }
            // Arrays.asList returns a fixed-size list backed by the array, so callers cannot add
            // to or remove from it.
            return Arrays.asList(handCard);
        } else {
            return null;
        }
    }

    /**
     * 手牌记录重新组合展示
     */
    private static List<String> handCardListReorganization (List<String>  list){
        // Needs at least 12 items. Item i goes to row i % 3, and the rows are joined in order,
        // turning a column-by-column list into a row-by-row one. For 15 items the output order is
        // 0,3,6,9,12, then 1,4,7,10,13, then 2,5,8,11,14.
        if (list == null || list.size() < 12) {
            return null;
        }
        List<String> row2 = new ArrayList<>();
        List<String> row3 = new ArrayList<>();
        List<String> resList = new ArrayList<>();
        for (int i=0; i<list.size(); i++){
            if(i%3 == 0){
                resList.add(list.get(i));
            }else if(i%3 == 1){
                row2.add(list.get(i));
            }else if(i%3 == 2){
                row3.add(list.get(i));
            }
        }
        resList.addAll(row2);
        resList.addAll(row3);
        return resList;
    }
    private static List<String> handCardLisBetValue (List<String>  list){
        // Performs the same regrouping as handCardListReorganization; the value lists of game 194
        // go through it so their positions keep matching the symbol images.
        if (list == null || list.size() < 12) {
            return null;
        }
        List<String> row2 = new ArrayList<>();
        List<String> row3 = new ArrayList<>();
        List<String> resList = new ArrayList<>();
        for (int i=0; i<list.size(); i++){
            if(i%3 == 0){
                resList.add(list.get(i));
            }else if(i%3 == 1){
                row2.add(list.get(i));
            }else if(i%3 == 2){
                row3.add(list.get(i));
            }
        }
        resList.addAll(row2);
        resList.addAll(row3);
        return resList;
    }
    private static List<String> handCardListReorganization2 (List<String>  list){
        // Accepts exactly 15 items and splits them into consecutive groups of five in their
        // original order, so the output order matches the input; any other size returns null.
        if (list == null || list.size() != 15) {
            return null;
        }
        List<String> row2 = new ArrayList<>();
        List<String> row3 = new ArrayList<>();
        List<String> resList = new ArrayList<>();
        for (int i=0; i<list.size(); i++){
            if(i < 5){
                resList.add(list.get(i));
            }else if( i >= 5 && i < 10){
                row2.add(list.get(i));
            }else if(i >= 10){
                row3.add(list.get(i));
            }
        }
        resList.addAll(row2);
        resList.addAll(row3);
        return resList;
    }


    public static List<String> setMahjongResult(GameGamblingLog log) {
        List<String> result = null;
        // Needs more than two comma-separated tile names; otherwise the result stays null. Each
        // name is mapped through gameMJMap, and unknown names add null entries.
        if(log.getPartner_name() != null && !"".equals(log.getPartner_name())){
            if(log.getPartner_name().split(",").length > 2){
                String[] cardArr = log.getPartner_name().split(",");
                result = new ArrayList<>();
                for(String cardStr:cardArr){
                    String s = gameMJMap.get(cardStr);
                    result.add(s)   ;
                }
            }
        }
        return result;
    }

    public static List<String> setMahjongJHResult(GamePaiDetail gamePaiDetail) {
        List<String> result = null;
        // Unlike setMahjongResult, no minimum count applies here: a single tile name already
        // produces a one-element list.
        if(gamePaiDetail.getPartner_name() != null && !"".equals(gamePaiDetail.getPartner_name())){
                String[] cardArr = gamePaiDetail.getPartner_name().split(",");
                result = new ArrayList<>();
                for(String cardStr:cardArr){
                    String s = gameMJMap.get(cardStr);
                    result.add(s)   ;
                }
        }
        return result;
    }

    public static List<String> setMahjongHandCardResult(GamePaiDetail gamePaiDetail) {
        List<String> result = null;
        if(gamePaiDetail.getHand_cards() != null && !"".equals(gamePaiDetail.getHand_cards())){
            String cardMJ = null;
            // Tile numbers are split into suit = number / 9 and rank = number % 9. Suits 0 to 2
            // all use the wan image row and suit 3 the honour row, so 12 gives suit 1, rank 3,
            // "handcard_0_3", and 29 gives suit 3, rank 2, "handcard_3_2". Numbers of 36 or more
            // add nothing.
            String[] cardArr = gamePaiDetail.getHand_cards().replace("[","").replace("]","").split(",");
            result = new ArrayList<>();
            for(String cardStr:cardArr){
                int card = Integer.parseInt(cardStr);
                int suit = card/9;
                int rank = card%9;
                //前三组取万子图片，第四组取字牌图片
                if(Integer.parseInt(cardStr) / 9 <= 2){
                    result.add(gameTypeMap.get(5)[rank]);
                }
                if(Integer.parseInt(cardStr) / 9 == 3){
                    result.add(gameTypeMap.get(6)[rank]);
                }

            }
        }
        return result;
    }

    /**
     * Parses game_detail as "flowers|steps" into an ordered map. Key "0" holds the flower tiles,
     * or "未补花" when there are none, and keys "1", "2", ... hold one step each, keyed by entry
     * position. For "花1|x:5万 3万", key "0" is {花1=handcard_4_1} and key "1" is {0=x=handcard_0_4,
     * 1=听=handcard_0_2}. LinkedHashMap keeps insertion order for display.
     */
    public static Map<String,Map<String,String>> setmahjongDetail(GamePaiDetail gamePaiDetail){
        Map<String, Map<String,String>> resultMap = new LinkedHashMap<>();
        Map<String,String> flowerMap = new LinkedHashMap<>();
        List<String> list = new ArrayList<>();
        String deailStr = gamePaiDetail.getGame_detail();
        // A detail with no "|" is treated as having no flower section, so the whole string is read
        // as the steps.
        if(!deailStr.contains("|")){
            deailStr = "|"+deailStr;
        }
        String[] deails = deailStr.split("\\|");
        if(deails[0].length()>0){
            for(String flower:deails[0].split(",")){
                flowerMap.put(flower,
                        gameMJMap.get(flower));
            }
            resultMap.put("0",flowerMap);
        }else{
            flowerMap.put("未补花","");
            resultMap.put("0",flowerMap);
        }
        // Steps are separated by commas, the entries inside a step by spaces, and the action
        // inside an entry by a colon.
        String[] process = deails[1].split(",");
        Map<String,String> processMap = null;
        for(int i=0;i<process.length;i++){
            processMap = new LinkedHashMap<>();
            String[] cards = process[i].split(" ");
            for(int j=0;j<cards.length;j++){
                String[] card = cards[j].split(":");
                // A "挑战" entry keeps its raw value, a bare tile is shown as a 听 tile image, and
                // any other entry shows its action followed by the image for its tile.
                if("挑战".equals(card[0])){
                    processMap.put(j+"","挑战="+card[1]);
                }else if(card.length == 1){
                    processMap.put(j+"","听="+gameMJMap.get(card[0]));
                }else{
                    processMap.put(j+"",card[0]+"="+gameMJMap.get(card[1]));
                }
            }
            resultMap.put(i+1+"",processMap);
        }
        return resultMap;
    }

    /**
     * Builds one display string listing every matched scoring pattern and its fan value, with a
     * running total. Each table value is a hex string such as "0x4", and a pattern matches when
     * all of its bits are set in the decimal status flags, so status "6" matches 0x2 and 0x4 but
     * not 0x8. The total then adds the flower fan, 4 when isDraw is "1", a base of 1, and the
     * challenge fan when present. For example, matched fans 2 and 3 with huaFan "1", isDraw "1"
     * and get_num 2 give 13.
     */
    public static List getMahjongHuType(String dstatuse1, String dstatuse2, String huaFan, String isDraw, Integer get_num) {
        List<String> huTypeList = new ArrayList<>();
        Map<String,Integer> huTypMap = new HashMap<>();
        Integer huFan = 0;
            String string = "";
        for (String key : MahjongCardUtil.MJHuTypeTable_1.keySet()) {
            // The same hex string that matched the flags is also used as the key into
            // MJHuTypeConfig_1 to fetch the pattern's name and fan.
            Long tenNum = Long.parseLong(MahjongCardUtil.MJHuTypeTable_1.get(key).replace("0x", "").trim(), 16);
            if((Integer.parseInt(dstatuse1) & tenNum) == tenNum){
                MahjongCardDto dto = MahjongCardUtil.MJHuTypeConfig_1.get(MahjongCardUtil.MJHuTypeTable_1.get(key));
                huTypMap.put(dto.getHuType(),dto.getHuFan());
                huFan += dto.getHuFan();
                string += dto.getHuType() + ":  " +dto.getHuFan() +"&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;";
            }
        }
        for (String key : MahjongCardUtil.MJHuTypeTable_2.keySet()) {
            // The second table is parsed the same way but into an int, and it is tested against
            // the second status value.
            int tenNum = Integer.parseInt(MahjongCardUtil.MJHuTypeTable_2.get(key).replace("0x", ""), 16);
            if((Integer.parseInt(dstatuse2) & tenNum) == tenNum){
                MahjongCardDto dto = MahjongCardUtil.MJHuTypeConfig_2.get(MahjongCardUtil.MJHuTypeTable_2.get(key));
                huTypMap.put(dto.getHuType(),dto.getHuFan());
                huFan += dto.getHuFan();
                string += dto.getHuType() + ":  " +dto.getHuFan() +"&nbsp;&nbsp;&nbsp;";
            }
        }
        string += "花番: " + huaFan + "&nbsp;&nbsp;&nbsp;";
        // huaFan must be a decimal integer string, or parsing throws NumberFormatException.
        huFan += Integer.parseInt(huaFan);
        if("1".equals(isDraw)){
            string += "听: 4&nbsp;&nbsp;&nbsp;";
            huFan +=4;
        }
        string += "底番: 1&nbsp;&nbsp;&nbsp;";
        huFan +=1;
        if(get_num != null){
            string += "挑战番: " + get_num + "&nbsp;&nbsp;&nbsp;\n";
            huFan += get_num;
        }
        string += "总番数："+huFan;
        huTypMap.put("总番数",huFan);
        huTypeList.add(string);
        return huTypeList;
    }

    /**
     * Needs more than two comma-separated codes; otherwise the result stays null. Each code is
     * mapped through gameSanZhangMap, so "01,15,39" gives card_D1, card_C5 and card_S9, and
     * unknown codes add null entries.
     */
    public static List<String> setSanZhangResult(GameGamblingLog log) {
        List<String> result = null;
        if(log.getHand_card() != null && !"".equals(log.getHand_card())){
            if(log.getHand_card().split(",").length > 2){
                String[] cardArr = log.getHand_card().split(",");
                result = new ArrayList<>();
                for(String cardStr:cardArr){
                    String s = gameSanZhangMap.get(cardStr);
                    result.add(s)   ;
                }
            }
        }
        return result;
    }
}
