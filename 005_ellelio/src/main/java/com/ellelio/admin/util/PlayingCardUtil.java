/*
 * Builds three fixed lookup tables once, when the class is initialized, and exposes them only as
 * public static maps, with no methods. Two tables map string keys to PlayingCardDto entries for
 * the same 54 cards (four 13-card suits plus two jokers): one is keyed by suit letter and rank,
 * such as "H12"; the other is keyed by a number, with each suit in its own block. The third table
 * maps dice faces "0" to "5" to image file names. Callers read the maps directly, so looking up
 * any key not put here returns null.
 */
package com.ellelio.admin.util;

import com.ellelio.admin.entity.card.PlayingCardDto;

import java.util.HashMap;
import java.util.Map;

/**
 * The field declarations must stay above the static block, because Java runs static initializers
 * in textual order. A map initializer placed after the block would replace the filled map with an
 * empty one.
 */
public class PlayingCardUtil {

    /**
     * Keyed by suit letter (D, C, H, S) followed by rank 1–13, plus D14 and D15 for the jokers,
     * for 54 entries in all. Here each entry's second constructor argument equals the rank in its
     * key, so "S7" carries 7.
     */
    public static Map<String, PlayingCardDto> playingCardMap= new HashMap<>();
    /**
     * Keyed by a decimal string. Each suit block starts 16 above the previous one, so key = 16 ×
     * suit position + rank, with diamonds at 0, clubs at 16, hearts at 32 and spades at 48. Keys
     * 16, 30–32, 46–48 and anything above 61 are never put and yield null.
     */
    public static Map<String, PlayingCardDto> playingCardLocalMap= new HashMap<>();
    /**
     * Maps a dice face string "0" through "5" to an image file whose name ends in the same digit.
     * It holds only these six entries.
     */
    public static Map<String, String> gameXinYuXIaMap= new HashMap<>();

    static {

        ////方块////////////////////////////////////////////////////////////////////
         PlayingCardDto dto1= new PlayingCardDto("D1", 1,"方块","方块A",0,"card_D1");
         // Across every suit, the fifth argument is 0 for ranks 1–9 and 1 from rank 10 up, and the
         // two jokers also carry 1. Code that branches on that value splits each suit at the 9/10
         // boundary.
         PlayingCardDto dto2= new PlayingCardDto("D2", 2,"方块","方块2",0,"card_D2");
         PlayingCardDto dto3= new PlayingCardDto("D3", 3,"方块","方块3",0,"card_D3");
         PlayingCardDto dto4= new PlayingCardDto("D4", 4,"方块","方块4",0,"card_D4");
         PlayingCardDto dto5= new PlayingCardDto("D5", 5,"方块","方块5",0,"card_D5");
         PlayingCardDto dto6= new PlayingCardDto("D6", 6,"方块","方块6",0,"card_D6");
         PlayingCardDto dto7= new PlayingCardDto("D7", 7,"方块","方块7",0,"card_D7");
         PlayingCardDto dto8= new PlayingCardDto("D8", 8,"方块","方块8",0,"card_D8");
         PlayingCardDto dto9= new PlayingCardDto("D9", 9,"方块","方块9",0,"card_D9");
         PlayingCardDto dto10= new PlayingCardDto("D10", 10,"方块","方块10",1,"card_D10");
         PlayingCardDto dto11= new PlayingCardDto("D11", 11,"方块","方块J",1,"card_D11");
         PlayingCardDto dto12= new PlayingCardDto("D12", 12,"方块","方块Q",1,"card_D12");
         PlayingCardDto dto13= new PlayingCardDto("D13", 13,"方块","方块K",1,"card_D13");
         // The jokers have an empty suit string, yet their ids and images use the D prefix (D14,
         // D15, card_D14, card_D15). Anything that groups cards by id prefix will therefore count
         // them with diamonds. In this table, only the diamond block runs past rank 13.
         PlayingCardDto dto14= new PlayingCardDto("D14", 14,"","小王",1,"card_D14");
         PlayingCardDto dto15= new PlayingCardDto("D15", 15,"","大王",1,"card_D15");

        // Each key repeats the first constructor argument. Nothing checks the two against each
        // other, so editing one without the other makes the key and the entry's own id disagree.
        playingCardMap.put("D1", dto1);
        playingCardMap.put("D2", dto2);
        playingCardMap.put("D3", dto3);
        playingCardMap.put("D4", dto4);
        playingCardMap.put("D5", dto5);
        playingCardMap.put("D6", dto6);
        playingCardMap.put("D7", dto7);
        playingCardMap.put("D8", dto8);
        playingCardMap.put("D9", dto9);
        playingCardMap.put("D10", dto10);
        playingCardMap.put("D11", dto11);
        playingCardMap.put("D12", dto12);
        playingCardMap.put("D13", dto13);
        playingCardMap.put("D14", dto14);
        playingCardMap.put("D15", dto15);

        ////梅花////////////////////////////////////////////////////////////////////
         PlayingCardDto dtoC1= new PlayingCardDto("C1", 1,"梅花","梅花A",0,"card_C1");
         // Clubs follow the diamond layout but stop at rank 13, since the jokers exist only once,
         // in the D block.
         PlayingCardDto dtoC2= new PlayingCardDto("C2", 2,"梅花","梅花2",0,"card_C2");
         PlayingCardDto dtoC3= new PlayingCardDto("C3", 3,"梅花","梅花3",0,"card_C3");
         PlayingCardDto dtoC4= new PlayingCardDto("C4", 4,"梅花","梅花4",0,"card_C4");
         PlayingCardDto dtoC5= new PlayingCardDto("C5", 5,"梅花","梅花5",0,"card_C5");
         PlayingCardDto dtoC6= new PlayingCardDto("C6", 6,"梅花","梅花6",0,"card_C6");
         PlayingCardDto dtoC7= new PlayingCardDto("C7", 7,"梅花","梅花7",0,"card_C7");
         PlayingCardDto dtoC8= new PlayingCardDto("C8", 8,"梅花","梅花8",0,"card_C8");
         PlayingCardDto dtoC9= new PlayingCardDto("C9", 9,"梅花","梅花9",0,"card_C9");
         PlayingCardDto dtoC10= new PlayingCardDto("C10", 10,"梅花","梅花10",1,"card_C10");
         PlayingCardDto dtoC11= new PlayingCardDto("C11", 11,"梅花","梅花J",1,"card_C11");
         PlayingCardDto dtoC12= new PlayingCardDto("C12", 12,"梅花","梅花Q",1,"card_C12");
         PlayingCardDto dtoC13= new PlayingCardDto("C13", 13,"梅花","梅花K",1,"card_C13");

        playingCardMap.put("C1", dtoC1);
        playingCardMap.put("C2", dtoC2);
        playingCardMap.put("C3", dtoC3);
        playingCardMap.put("C4", dtoC4);
        playingCardMap.put("C5", dtoC5);
        playingCardMap.put("C6", dtoC6);
        playingCardMap.put("C7", dtoC7);
        playingCardMap.put("C8", dtoC8);
        playingCardMap.put("C9", dtoC9);
        playingCardMap.put("C10", dtoC10);
        playingCardMap.put("C11", dtoC11);
        playingCardMap.put("C12", dtoC12);
        playingCardMap.put("C13", dtoC13);

       ////红桃////////////////////////////////////////////////////////////////////
        PlayingCardDto dtoH1= new PlayingCardDto("H1", 1,"红桃","红桃A",0,"card_H1");
        PlayingCardDto dtoH2= new PlayingCardDto("H2", 2,"红桃","红桃2",0,"card_H2");
        PlayingCardDto dtoH3= new PlayingCardDto("H3", 3,"红桃","红桃3",0,"card_H3");
        PlayingCardDto dtoH4= new PlayingCardDto("H4", 4,"红桃","红桃4",0,"card_H4");
        PlayingCardDto dtoH5= new PlayingCardDto("H5", 5,"红桃","红桃5",0,"card_H5");
        PlayingCardDto dtoH6= new PlayingCardDto("H6", 6,"红桃","红桃6",0,"card_H6");
        PlayingCardDto dtoH7= new PlayingCardDto("H7", 7,"红桃","红桃7",0,"card_H7");
        PlayingCardDto dtoH8= new PlayingCardDto("H8", 8,"红桃","红桃8",0,"card_H8");
        PlayingCardDto dtoH9= new PlayingCardDto("H9", 9,"红桃","红桃9",0,"card_H9");
        PlayingCardDto dtoH10= new PlayingCardDto("H10", 10,"红桃","红桃10",1,"card_H10");
        PlayingCardDto dtoH11= new PlayingCardDto("H11", 11,"红桃","红桃J",1,"card_H11");
        PlayingCardDto dtoH12= new PlayingCardDto("H12", 12,"红桃","红桃Q",1,"card_H12");
        PlayingCardDto dtoH13= new PlayingCardDto("H13", 13,"红桃","红桃K",1,"card_H13");

        // As in the other suits, the key is the suit letter plus the numeric rank. J, Q and K
        // appear as 11, 12 and 13 in keys, and only the display strings use letters.
        playingCardMap.put("H1", dtoH1);
        playingCardMap.put("H2", dtoH2);
        playingCardMap.put("H3", dtoH3);
        playingCardMap.put("H4", dtoH4);
        playingCardMap.put("H5", dtoH5);
        playingCardMap.put("H6", dtoH6);
        playingCardMap.put("H7", dtoH7);
        playingCardMap.put("H8", dtoH8);
        playingCardMap.put("H9", dtoH9);
        playingCardMap.put("H10", dtoH10);
        playingCardMap.put("H11", dtoH11);
        playingCardMap.put("H12", dtoH12);
        playingCardMap.put("H13", dtoH13);


        ////黑桃////////////////////////////////////////////////////////////////////////
        PlayingCardDto dtoS1= new PlayingCardDto("S1", 1,"黑桃","黑桃A",0,"card_S1");
        PlayingCardDto dtoS2= new PlayingCardDto("S2", 2,"黑桃","黑桃2",0,"card_S2");
        PlayingCardDto dtoS3= new PlayingCardDto("S3", 3,"黑桃","黑桃3",0,"card_S3");
        PlayingCardDto dtoS4= new PlayingCardDto("S4", 4,"黑桃","黑桃4",0,"card_S4");
        PlayingCardDto dtoS5= new PlayingCardDto("S5", 5,"黑桃","黑桃5",0,"card_S5");
        PlayingCardDto dtoS6= new PlayingCardDto("S6", 6,"黑桃","黑桃6",0,"card_S6");
        PlayingCardDto dtoS7= new PlayingCardDto("S7", 7,"黑桃","黑桃7",0,"card_S7");
        PlayingCardDto dtoS8= new PlayingCardDto("S8", 8,"黑桃","黑桃8",0,"card_S8");
        PlayingCardDto dtoS9= new PlayingCardDto("S9", 9,"黑桃","黑桃9",0,"card_S9");
        PlayingCardDto dtoS10= new PlayingCardDto("S10", 10,"黑桃","黑桃10",1,"card_S10");
        PlayingCardDto dtoS11= new PlayingCardDto("S11", 11,"黑桃","黑桃J",1,"card_S11");
        PlayingCardDto dtoS12= new PlayingCardDto("S12", 12,"黑桃","黑桃Q",1,"card_S12");
        PlayingCardDto dtoS13= new PlayingCardDto("S13", 13,"黑桃","黑桃K",1,"card_S13");

        playingCardMap.put("S1", dtoS1);
        playingCardMap.put("S2", dtoS2);
        playingCardMap.put("S3", dtoS3);
        playingCardMap.put("S4", dtoS4);
        playingCardMap.put("S5", dtoS5);
        playingCardMap.put("S6", dtoS6);
        playingCardMap.put("S7", dtoS7);
        playingCardMap.put("S8", dtoS8);
        playingCardMap.put("S9", dtoS9);
        playingCardMap.put("S10", dtoS10);
        playingCardMap.put("S11", dtoS11);
        playingCardMap.put("S12", dtoS12);
        playingCardMap.put("S13", dtoS13);

        ////方块////////////////////////////////////////////////////////////////////
        PlayingCardDto dto16= new PlayingCardDto("1", 1,"方块","方块A",0,"card_D1");
        // Only in the diamond block do the key, the second argument and the rank coincide, because
        // this suit's offset is 0. For example, "13" is diamond K with image card_D13, the same
        // image as "D13".
        PlayingCardDto dto21= new PlayingCardDto("2", 2,"方块","方块2",0,"card_D2");
        PlayingCardDto dto31= new PlayingCardDto("3", 3,"方块","方块3",0,"card_D3");
        PlayingCardDto dto41= new PlayingCardDto("4", 4,"方块","方块4",0,"card_D4");
        PlayingCardDto dto51= new PlayingCardDto("5", 5,"方块","方块5",0,"card_D5");
        PlayingCardDto dto61= new PlayingCardDto("6", 6,"方块","方块6",0,"card_D6");
        PlayingCardDto dto71= new PlayingCardDto("7", 7,"方块","方块7",0,"card_D7");
        PlayingCardDto dto81= new PlayingCardDto("8", 8,"方块","方块8",0,"card_D8");
        PlayingCardDto dto91= new PlayingCardDto("9", 9,"方块","方块9",0,"card_D9");
        PlayingCardDto dto101= new PlayingCardDto("10", 10,"方块","方块10",1,"card_D10");
        PlayingCardDto dto111= new PlayingCardDto("11", 11,"方块","方块J",1,"card_D11");
        PlayingCardDto dto121= new PlayingCardDto("12", 12,"方块","方块Q",1,"card_D12");
        PlayingCardDto dto131= new PlayingCardDto("13", 13,"方块","方块K",1,"card_D13");
        // Jokers take keys 14 and 15 inside the diamond block. That leaves 16 as the only unused
        // key before clubs begin at 17.
        PlayingCardDto dto141= new PlayingCardDto("14", 14,"","小王",1,"card_D14");
        PlayingCardDto dto151= new PlayingCardDto("15", 15,"","大王",1,"card_D15");

        playingCardLocalMap.put("1", dto16);
        playingCardLocalMap.put("2", dto21);
        playingCardLocalMap.put("3", dto31);
        playingCardLocalMap.put("4", dto41);
        playingCardLocalMap.put("5", dto51);
        playingCardLocalMap.put("6", dto61);
        playingCardLocalMap.put("7", dto71);
        playingCardLocalMap.put("8", dto81);
        playingCardLocalMap.put("9", dto91);
        playingCardLocalMap.put("10", dto101);
        playingCardLocalMap.put("11", dto111);
        playingCardLocalMap.put("12", dto121);
        playingCardLocalMap.put("13", dto131);
        playingCardLocalMap.put("14", dto141);
        playingCardLocalMap.put("15", dto151);
        ////梅花////////////////////////////////////////////////////////////////////
        PlayingCardDto dtoC14= new PlayingCardDto("17", 17,"梅花","梅花A",0,"card_C1");
        // Clubs use key = 16 + rank. For example, "17" is the ace and "29" = 16 + 13 is the king.
        // The second argument repeats the key rather than the rank, so C1 carries 1 while "17"
        // carries 17, and the two tables' int values cannot be compared directly.
        PlayingCardDto dtoC21= new PlayingCardDto("18", 18,"梅花","梅花2",0,"card_C2");
        PlayingCardDto dtoC31= new PlayingCardDto("19", 19,"梅花","梅花3",0,"card_C3");
        PlayingCardDto dtoC41= new PlayingCardDto("20", 20,"梅花","梅花4",0,"card_C4");
        PlayingCardDto dtoC51= new PlayingCardDto("21", 21,"梅花","梅花5",0,"card_C5");
        PlayingCardDto dtoC61= new PlayingCardDto("22", 22,"梅花","梅花6",0,"card_C6");
        PlayingCardDto dtoC71= new PlayingCardDto("23", 23,"梅花","梅花7",0,"card_C7");
        PlayingCardDto dtoC81= new PlayingCardDto("24", 24,"梅花","梅花8",0,"card_C8");
        PlayingCardDto dtoC91= new PlayingCardDto("25", 25,"梅花","梅花9",0,"card_C9");
        PlayingCardDto dtoC101= new PlayingCardDto("26", 26,"梅花","梅花10",1,"card_C10");
        PlayingCardDto dtoC111= new PlayingCardDto("27", 27,"梅花","梅花J",1,"card_C11");
        PlayingCardDto dtoC121= new PlayingCardDto("28", 28,"梅花","梅花Q",1,"card_C12");
        PlayingCardDto dtoC131= new PlayingCardDto("29", 29,"梅花","梅花K",1,"card_C13");

        playingCardLocalMap.put("17", dtoC14);
        playingCardLocalMap.put("18", dtoC21);
        playingCardLocalMap.put("19", dtoC31);
        playingCardLocalMap.put("20", dtoC41);
        playingCardLocalMap.put("21", dtoC51);
        playingCardLocalMap.put("22", dtoC61);
        playingCardLocalMap.put("23", dtoC71);
        playingCardLocalMap.put("24", dtoC81);
        playingCardLocalMap.put("25", dtoC91);
        playingCardLocalMap.put("26", dtoC101);
        playingCardLocalMap.put("27", dtoC111);
        playingCardLocalMap.put("28", dtoC121);
        playingCardLocalMap.put("29", dtoC131);

        ////红桃////////////////////////////////////////////////////////////////////
        PlayingCardDto dtoH14= new PlayingCardDto("33", 33,"红桃","红桃A",0,"card_H1");
        // Hearts use key = 32 + rank. For example, "45" = 32 + 13 resolves to 红桃K with image
        // card_H13. Keys 30, 31 and 32 fall between the clubs and hearts blocks and have no entry.
        PlayingCardDto dtoH21= new PlayingCardDto("34", 34,"红桃","红桃2",0,"card_H2");
        PlayingCardDto dtoH31= new PlayingCardDto("35", 35,"红桃","红桃3",0,"card_H3");
        PlayingCardDto dtoH41= new PlayingCardDto("36", 36,"红桃","红桃4",0,"card_H4");
        PlayingCardDto dtoH51= new PlayingCardDto("37", 37,"红桃","红桃5",0,"card_H5");
        PlayingCardDto dtoH61= new PlayingCardDto("38", 38,"红桃","红桃6",0,"card_H6");
        PlayingCardDto dtoH71= new PlayingCardDto("39", 39,"红桃","红桃7",0,"card_H7");
        PlayingCardDto dtoH81= new PlayingCardDto("40", 40,"红桃","红桃8",0,"card_H8");
        PlayingCardDto dtoH91= new PlayingCardDto("41", 41,"红桃","红桃9",0,"card_H9");
        PlayingCardDto dtoH101= new PlayingCardDto("42", 42,"红桃","红桃10",1,"card_H10");
        PlayingCardDto dtoH111= new PlayingCardDto("43", 43,"红桃","红桃J",1,"card_H11");
        PlayingCardDto dtoH121= new PlayingCardDto("44", 44,"红桃","红桃Q",1,"card_H12");
        PlayingCardDto dtoH131= new PlayingCardDto("45", 45,"红桃","红桃K",1,"card_H13");

        playingCardLocalMap.put("33", dtoH14);
        playingCardLocalMap.put("34", dtoH21);
        playingCardLocalMap.put("35", dtoH31);
        playingCardLocalMap.put("36", dtoH41);
        playingCardLocalMap.put("37", dtoH51);
        playingCardLocalMap.put("38", dtoH61);
        playingCardLocalMap.put("39", dtoH71);
        playingCardLocalMap.put("40", dtoH81);
        playingCardLocalMap.put("41", dtoH91);
        playingCardLocalMap.put("42", dtoH101);
        playingCardLocalMap.put("43", dtoH111);
        playingCardLocalMap.put("44", dtoH121);
        playingCardLocalMap.put("45", dtoH131);


        ////黑桃////////////////////////////////////////////////////////////////////////
        PlayingCardDto dtoS14= new PlayingCardDto("49", 49,"黑桃","黑桃A",0,"card_S1");
        PlayingCardDto dtoS21= new PlayingCardDto("50", 50,"黑桃","黑桃2",0,"card_S2");
        PlayingCardDto dtoS31= new PlayingCardDto("51", 51,"黑桃","黑桃3",0,"card_S3");
        PlayingCardDto dtoS41= new PlayingCardDto("52", 52,"黑桃","黑桃4",0,"card_S4");
        PlayingCardDto dtoS51= new PlayingCardDto("53", 53,"黑桃","黑桃5",0,"card_S5");
        PlayingCardDto dtoS61= new PlayingCardDto("54", 54,"黑桃","黑桃6",0,"card_S6");
        PlayingCardDto dtoS71= new PlayingCardDto("55", 55,"黑桃","黑桃7",0,"card_S7");
        PlayingCardDto dtoS81= new PlayingCardDto("56", 56,"黑桃","黑桃8",0,"card_S8");
        PlayingCardDto dtoS91= new PlayingCardDto("57", 57,"黑桃","黑桃9",0,"card_S9");
        PlayingCardDto dtoS101= new PlayingCardDto("58", 58,"黑桃","黑桃10",1,"card_S10");
        PlayingCardDto dtoS111= new PlayingCardDto("59", 59,"黑桃","黑桃J",1,"card_S11");
        PlayingCardDto dtoS121= new PlayingCardDto("60", 60,"黑桃","黑桃Q",1,"card_S12");
        PlayingCardDto dtoS131= new PlayingCardDto("61", 61,"黑桃","黑桃K",1,"card_S13");

        // Both tables end with 54 entries. A key outside the listed blocks, such as "62" or "0",
        // returns null from get, so callers must handle a missing card.
        playingCardLocalMap.put("49", dtoS14);
        playingCardLocalMap.put("50", dtoS21);
        playingCardLocalMap.put("51", dtoS31);
        playingCardLocalMap.put("52", dtoS41);
        playingCardLocalMap.put("53", dtoS51);
        playingCardLocalMap.put("54", dtoS61);
        playingCardLocalMap.put("55", dtoS71);
        playingCardLocalMap.put("56", dtoS81);
        playingCardLocalMap.put("57", dtoS91);
        playingCardLocalMap.put("58", dtoS101);
        playingCardLocalMap.put("59", dtoS111);
        playingCardLocalMap.put("60", dtoS121);
        playingCardLocalMap.put("61", dtoS131);


        //骰子图片

        gameXinYuXIaMap.put("0", "yxx2_dice_0.png");
        // Keys are the face digits as strings, not integers, so a lookup with an Integer key finds
        // nothing. Faces beyond "5" are not mapped.
        gameXinYuXIaMap.put("1", "yxx2_dice_1.png");
        gameXinYuXIaMap.put("2", "yxx2_dice_2.png");
        gameXinYuXIaMap.put("3", "yxx2_dice_3.png");
        gameXinYuXIaMap.put("4", "yxx2_dice_4.png");
        gameXinYuXIaMap.put("5", "yxx2_dice_5.png");

    }
}
