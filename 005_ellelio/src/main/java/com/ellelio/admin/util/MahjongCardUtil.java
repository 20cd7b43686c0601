/*
 * Holds two pairs of static lookup tables that are filled once when the class loads. Each
 * MJHuTypeTable map takes a constant-style name to a hex flag string, and the matching
 * MJHuTypeConfig map takes that same string to a MahjongCardDto built from the string, a Chinese
 * label and a number, so a name resolves in two lookups. Within each pair every flag string has
 * exactly one Config entry. The _1 and _2 pairs reuse the same flag strings for different entries,
 * so a flag means something only together with the pair it came from.
 */
package com.ellelio.admin.util;

import com.ellelio.admin.entity.card.MahjongCardDto;

import java.util.HashMap;
import java.util.Map;

public class MahjongCardUtil {

	/**
	 * Maps names ending in _1 to flag strings; it has 31 entries, each a distinct single bit from
	 * 0x00000001 up to 0x80000000, with 0x00000040 left unused.
	 */
	public static Map<String, String> MJHuTypeTable_1 = new HashMap<String, String>();
	/**
	 * Maps names ending in _2 to flag strings; it has 22 entries covering every bit from
	 * 0x00000001 to 0x00200000, with none skipped.
	 */
	public static Map<String, String> MJHuTypeTable_2 = new HashMap<String, String>();

	/**
	 * Maps each flag string to the entry for the _1 names; each key equals the first constructor
	 * argument of the entry stored under it. These are public, mutable HashMaps, so a change made
	 * by any caller is seen by every other.
	 */
	public static Map<String , MahjongCardDto> MJHuTypeConfig_1 = new HashMap<String , MahjongCardDto>();
	/**
	 * Maps each flag string to the entry for the _2 names, built the same way.
	 */
	public static Map<String , MahjongCardDto> MJHuTypeConfig_2 = new HashMap<String , MahjongCardDto>();
	
	static{
		//标准
		MJHuTypeTable_1.put("MJ_GAMEHU_TYPE_1_GANGHU"           , "0x00000001");
		// Because every value in a table is a different single bit, any set of them can be OR-ed
		// into one mask, and each member can be read back by testing its bit.
		MJHuTypeTable_1.put("MJ_GAMEHU_TYPE_1_258JIANG"         , "0x00000002");
		MJHuTypeTable_1.put("MJ_GAMEHU_TYPE_1_19TOU"            , "0x00000004");
		MJHuTypeTable_1.put("MJ_GAMEHU_TYPE_1_DanDiaoJiang"     , "0x00000008");
		MJHuTypeTable_1.put("MJ_GAMEHU_TYPE_1_LaoShaoFu"        , "0x00000010");
		MJHuTypeTable_1.put("MJ_GAMEHU_TYPE_1_LianLiu"          , "0x00000020");
		// The flag 0x00000040 is skipped in this table, so a _1 mask with that bit set has no name
		// or entry here.
		MJHuTypeTable_1.put("MJ_GAMEHU_TYPE_1_ZIMO"                , "0x00000080");
		MJHuTypeTable_1.put("MJ_GAMEHU_TYPE_1_DPAO"                , "0x00000100");
		MJHuTypeTable_1.put("MJ_GAMEHU_TYPE_1_YiBanGao"            , "0x00000200");
		MJHuTypeTable_1.put("MJ_GAMEHU_TYPE_1_ShuangAnKe"          , "0x00000400");
		MJHuTypeTable_1.put("MJ_GAMEHU_TYPE_1_SanAnKe"             , "0x00000800");
		MJHuTypeTable_1.put("MJ_GAMEHU_TYPE_1_SiAnKe"              , "0x00001000");
		MJHuTypeTable_1.put("MJ_GAMEHU_TYPE_1_PengPengHe"          , "0x00002000");
		MJHuTypeTable_1.put("MJ_GAMEHU_TYPE_1_MenQianQing"         , "0x00004000");
		MJHuTypeTable_1.put("MJ_GAMEHU_TYPE_1_BuQiuRen"            , "0x00008000");
		MJHuTypeTable_1.put("MJ_GAMEHU_TYPE_1_ShuangGang"          , "0x00010000");
		MJHuTypeTable_1.put("MJ_GAMEHU_TYPE_1_SanGang"             , "0x00020000");
		MJHuTypeTable_1.put("MJ_GAMEHU_TYPE_1_SiGang"              , "0x00040000");
		MJHuTypeTable_1.put("MJ_GAMEHU_TYPE_1_QuanQiuRen"          , "0x00080000");
		
		MJHuTypeTable_1.put("MJ_GAMEHU_TYPE_1_QingLong"          , "0x00200000");
		// Listed after 0x00200000 although it is the lower bit; HashMap keeps no insertion order,
		// so the sequence of puts has no effect.
		MJHuTypeTable_1.put("MJ_GAMEHU_TYPE_1_YiSeSanJieGao"          , "0x00100000");
		MJHuTypeTable_1.put("MJ_GAMEHU_TYPE_1_QingYiSe"          , "0x00400000");
		MJHuTypeTable_1.put("MJ_GAMEHU_TYPE_1_ZiYiSe"          , "0x00800000");
		MJHuTypeTable_1.put("MJ_GAMEHU_TYPE_1_QiDui"          , "0x01000000");
		MJHuTypeTable_1.put("MJ_GAMEHU_TYPE_1_YiSeSiJieGao"          , "0x02000000");
		MJHuTypeTable_1.put("MJ_GAMEHU_TYPE_1_YiSeShuangLongHui"          , "0x04000000");
		MJHuTypeTable_1.put("MJ_GAMEHU_TYPE_1_XiaoSanYuan"          , "0x08000000");
		MJHuTypeTable_1.put("MJ_GAMEHU_TYPE_1_XiaoSiXi"          , "0x10000000");
		MJHuTypeTable_1.put("MJ_GAMEHU_TYPE_1_LianQiDui"          , "0x20000000");
		MJHuTypeTable_1.put("MJ_GAMEHU_TYPE_1_DaSanYuan"          , "0x40000000");
		// As a number this exceeds Integer.MAX_VALUE, so parsing these strings with
		// Integer.parseInt(s, 16) after removing the 0x prefix would throw here; Long.parseLong or
		// Integer.parseUnsignedInt accept it.
		MJHuTypeTable_1.put("MJ_GAMEHU_TYPE_1_DaSiXi"          , "0x80000000");
		
		
		//海南
		MJHuTypeTable_2.put("MJ_GAMEHU_TYPE_2_TianHe"                 , "0x00000001");
		// These strings repeat those of the _1 table; for example, 0x00000001 is both
		// MJ_GAMEHU_TYPE_1_GANGHU and MJ_GAMEHU_TYPE_2_TianHe.
		MJHuTypeTable_2.put("MJ_GAMEHU_TYPE_2_JiuLianBaoDeng"       , "0x00000002");
		MJHuTypeTable_2.put("MJ_GAMEHU_TYPE_2_BaHua"   	  		  , "0x00000004");
		MJHuTypeTable_2.put("MJ_GAMEHU_TYPE_2_DiHe"                  , "0x00000008");
		MJHuTypeTable_2.put("MJ_GAMEHU_TYPE_2_YiSeSiTongShun"         , "0x00000010");
		MJHuTypeTable_2.put("MJ_GAMEHU_TYPE_2_YiSeSiBuGao"         , "0x00000020");
		// This _2 entry fills the 0x00000040 bit that the _1 table leaves empty.
		MJHuTypeTable_2.put("MJ_GAMEHU_TYPE_2_RenHe"                 , "0x00000040");
		MJHuTypeTable_2.put("MJ_GAMEHU_TYPE_2_HunYaoJiu"                 , "0x00000080");
		MJHuTypeTable_2.put("MJ_GAMEHU_TYPE_2_TianTing"                 , "0x00000100");
		MJHuTypeTable_2.put("MJ_GAMEHU_TYPE_2_YiSeSanTongShun"                 , "0x00000200");
		MJHuTypeTable_2.put("MJ_GAMEHU_TYPE_2_YiSeSanBuGao"                 , "0x00000400");
		MJHuTypeTable_2.put("MJ_GAMEHU_TYPE_2_SanFengKe"                 , "0x00000800");
		MJHuTypeTable_2.put("MJ_GAMEHU_TYPE_2_ShuangAnGang"                 , "0x00001000");
		MJHuTypeTable_2.put("MJ_GAMEHU_TYPE_2_ShuangJianKe"                 , "0x00002000");
		MJHuTypeTable_2.put("MJ_GAMEHU_TYPE_2_MingGang"                 , "0x00004000");
		MJHuTypeTable_2.put("MJ_GAMEHU_TYPE_2_WuZi"                 , "0x00008000");
		MJHuTypeTable_2.put("MJ_GAMEHU_TYPE_2_YaoJiuKe"                 , "0x00010000");
		MJHuTypeTable_2.put("MJ_GAMEHU_TYPE_2_BianZhang"                 , "0x00020000");
		MJHuTypeTable_2.put("MJ_GAMEHU_TYPE_2_QianZhang"                 , "0x00040000");
		MJHuTypeTable_2.put("MJ_GAMEHU_TYPE_2_HunYiSe"                 , "0x00080000");
		MJHuTypeTable_2.put("MJ_GAMEHU_TYPE_2_DaYuWu"                 , "0x00100000");
		MJHuTypeTable_2.put("MJ_GAMEHU_TYPE_2_AnGang"                 , "0x00200000");
		
		//标准的
		MahjongCardDto dtoC1_1 =  new MahjongCardDto("0x00000001","杠上胡",8);
		// Each entry repeats its flag string as the first argument; that string must match the key
		// used in the put below, or a lookup by flag returns an entry whose own flag differs.
		MahjongCardDto dtoC1_2 =  new MahjongCardDto("0x00000002","258将",1);
		MahjongCardDto dtoC1_3 =  new MahjongCardDto("0x00000004","幺九头",1);
		MahjongCardDto dtoC1_4 =  new MahjongCardDto("0x00000008","单钓将",1);
		MahjongCardDto dtoC1_5 =  new MahjongCardDto("0x00000010","老少副",1);
		MahjongCardDto dtoC1_6 =  new MahjongCardDto("0x00000020","连六",1);
		MahjongCardDto dtoC1_7 =  new MahjongCardDto("0x00000080","自摸",8);
		MahjongCardDto dtoC1_8 =  new MahjongCardDto("0x00000100","放铳",4);
		MahjongCardDto dtoC1_9 =  new MahjongCardDto("0x00000200","一般高",1);
		MahjongCardDto dtoC1_10 =  new MahjongCardDto("0x00000400","双暗刻",6);
		MahjongCardDto dtoC1_11 =  new MahjongCardDto("0x00000800","三暗刻",16);
		MahjongCardDto dtoC1_12 =  new MahjongCardDto("0x00001000","四暗刻",64);
		MahjongCardDto dtoC1_13 =  new MahjongCardDto("0x00002000","碰碰胡",6);
		MahjongCardDto dtoC1_14 =  new MahjongCardDto("0x00004000","门前清",2);
		MahjongCardDto dtoC1_15 =  new MahjongCardDto("0x00008000","不求人",4);
		MahjongCardDto dtoC1_16 =  new MahjongCardDto("0x00010000","双杠",4);
		MahjongCardDto dtoC1_17 =  new MahjongCardDto("0x00020000","三杠",32);
		// Trace: MJ_GAMEHU_TYPE_1_SiGang gives "0x00040000" from the table, and the config maps
		// that string to this entry, labelled 四杠 with 88.
		MahjongCardDto dtoC1_18 =  new MahjongCardDto("0x00040000","四杠",88);
		MahjongCardDto dtoC1_19 =  new MahjongCardDto("0x00080000","全求人",6);
		MahjongCardDto dtoC1_20 =  new MahjongCardDto("0x00200000","青龙",16);
		// The entry is built from the flag, label and number only; the MJHuTypeTable name is not
		// passed in, so going from an entry back to its name needs a reverse search of the table.
		MahjongCardDto dtoC1_21 =  new MahjongCardDto("0x00100000","一色三节高",24);
		MahjongCardDto dtoC1_22 =  new MahjongCardDto("0x00400000","清一色",24);
		MahjongCardDto dtoC1_23 =  new MahjongCardDto("0x00800000","字一色",64);
		MahjongCardDto dtoC1_24 =  new MahjongCardDto("0x01000000","七对",24);
		MahjongCardDto dtoC1_25 =  new MahjongCardDto("0x02000000","一色四节高",48);
		MahjongCardDto dtoC1_26 =  new MahjongCardDto("0x04000000","一色双龙会",64);
		MahjongCardDto dtoC1_27 =  new MahjongCardDto("0x08000000","小三元",64);
		MahjongCardDto dtoC1_28 =  new MahjongCardDto("0x10000000","小四喜",64);
		
		MahjongCardDto dtoC1_29 =  new MahjongCardDto("0x20000000","连七对",88);
		MahjongCardDto dtoC1_30 =  new MahjongCardDto("0x40000000","大三元",88);
		MahjongCardDto dtoC1_31 =  new MahjongCardDto("0x80000000","大四喜",88);
		// Keys are the exact strings, case and zero padding included, so "0x1" or "0X00000001"
		// finds nothing.
		MJHuTypeConfig_1.put("0x00000001",dtoC1_1);
		MJHuTypeConfig_1.put("0x00000002",dtoC1_2);
		MJHuTypeConfig_1.put("0x00000004",dtoC1_3);
		MJHuTypeConfig_1.put("0x00000008",dtoC1_4);
		MJHuTypeConfig_1.put("0x00000010",dtoC1_5);
		MJHuTypeConfig_1.put("0x00000020",dtoC1_6);
		MJHuTypeConfig_1.put("0x00000080",dtoC1_7);
		MJHuTypeConfig_1.put("0x00000100",dtoC1_8);
		MJHuTypeConfig_1.put("0x00000200",dtoC1_9);
		MJHuTypeConfig_1.put("0x00000400",dtoC1_10);
		MJHuTypeConfig_1.put("0x00000800",dtoC1_11);
		MJHuTypeConfig_1.put("0x00001000",dtoC1_12);
		MJHuTypeConfig_1.put("0x00002000",dtoC1_13);
		MJHuTypeConfig_1.put("0x00004000",dtoC1_14);
		MJHuTypeConfig_1.put("0x00008000",dtoC1_15);
		MJHuTypeConfig_1.put("0x00010000",dtoC1_16);
		MJHuTypeConfig_1.put("0x00020000",dtoC1_17);
		MJHuTypeConfig_1.put("0x00040000",dtoC1_18);
		MJHuTypeConfig_1.put("0x00080000",dtoC1_19);
		MJHuTypeConfig_1.put("0x00200000",dtoC1_20);
		MJHuTypeConfig_1.put("0x00100000",dtoC1_21);
		MJHuTypeConfig_1.put("0x00400000",dtoC1_22);
		MJHuTypeConfig_1.put("0x00800000",dtoC1_23);
		MJHuTypeConfig_1.put("0x01000000",dtoC1_24);
		MJHuTypeConfig_1.put("0x02000000",dtoC1_25);
		MJHuTypeConfig_1.put("0x04000000",dtoC1_26);
		MJHuTypeConfig_1.put("0x08000000",dtoC1_27);
		MJHuTypeConfig_1.put("0x10000000",dtoC1_28);
		
		MJHuTypeConfig_1.put("0x20000000",dtoC1_29);
		MJHuTypeConfig_1.put("0x40000000",dtoC1_30);
		// Completes 31 entries, one per _1 table value.
		MJHuTypeConfig_1.put("0x80000000",dtoC1_31);
		
		//海南的
		MahjongCardDto dtoC2_1 =  new MahjongCardDto("0x00000001","天和",88);
		// The _2 entries reuse the _1 flag strings but carry their own labels and numbers, so the
		// same flag gives a different entry in each config map.
		MahjongCardDto dtoC2_2 =  new MahjongCardDto("0x00000002","九莲宝灯",88);
		MahjongCardDto dtoC2_3 =  new MahjongCardDto("0x00000004","八花",8);
		MahjongCardDto dtoC2_4 =  new MahjongCardDto("0x00000008","地和",64);
		MahjongCardDto dtoC2_5 =  new MahjongCardDto("0x00000010","一色四同顺",48);
		MahjongCardDto dtoC2_6 =  new MahjongCardDto("0x00000020","一色四步高",32);
		MahjongCardDto dtoC2_7 =  new MahjongCardDto("0x00000080","混幺九",32);
		MahjongCardDto dtoC2_8 =  new MahjongCardDto("0x00000100","天听",32);
		MahjongCardDto dtoC2_9 =  new MahjongCardDto("0x00000200","一色三同顺",24);
		
		MahjongCardDto dtoC2_10 =  new MahjongCardDto("0x00000400","一色三步高",16);
		MahjongCardDto dtoC2_11 =  new MahjongCardDto("0x00000800","三风刻",12);
		MahjongCardDto dtoC2_12 =  new MahjongCardDto("0x00001000","双暗杠",6);
		MahjongCardDto dtoC2_13 =  new MahjongCardDto("0x00002000","双箭刻",6);
		MahjongCardDto dtoC2_14 =  new MahjongCardDto("0x00004000","明杠",1);
		MahjongCardDto dtoC2_15 =  new MahjongCardDto("0x00008000","无字",1);
		MahjongCardDto dtoC2_16 =  new MahjongCardDto("0x00010000","幺九刻",1);
		MahjongCardDto dtoC2_17 =  new MahjongCardDto("0x00020000","边张",1);
		MahjongCardDto dtoC2_18 =  new MahjongCardDto("0x00040000","嵌张",1);
		
		MahjongCardDto dtoC2_19 =  new MahjongCardDto("0x00080000","混一色",8);
		MahjongCardDto dtoC2_20 =  new MahjongCardDto("0x00100000","大于五",12);
		MahjongCardDto dtoC2_21 =  new MahjongCardDto("0x00200000","暗杠",2);
		// Declared and put last although its flag lies between 0x00000020 and 0x00000080; without
		// this pair of lines, the name MJ_GAMEHU_TYPE_2_RenHe would resolve to a flag with no
		// entry.
		MahjongCardDto dtoC2_22 =  new MahjongCardDto("0x00000040","人胡",32);
		
		
		
		MJHuTypeConfig_2.put("0x00000001",dtoC2_1);
		MJHuTypeConfig_2.put("0x00000002",dtoC2_2);
		MJHuTypeConfig_2.put("0x00000004",dtoC2_3);
		MJHuTypeConfig_2.put("0x00000008",dtoC2_4);
		MJHuTypeConfig_2.put("0x00000010",dtoC2_5);
		MJHuTypeConfig_2.put("0x00000020",dtoC2_6);
		MJHuTypeConfig_2.put("0x00000080",dtoC2_7);
		MJHuTypeConfig_2.put("0x00000100",dtoC2_8);
		MJHuTypeConfig_2.put("0x00000200",dtoC2_9);
		
		MJHuTypeConfig_2.put("0x00000400",dtoC2_10);
		MJHuTypeConfig_2.put("0x00000800",dtoC2_11);
		MJHuTypeConfig_2.put("0x00001000",dtoC2_12);
		MJHuTypeConfig_2.put("0x00002000",dtoC2_13);
		MJHuTypeConfig_2.put("0x00004000",dtoC2_14);
		MJHuTypeConfig_2.put("0x00008000",dtoC2_15);
		MJHuTypeConfig_2.put("0x00010000",dtoC2_16);
		MJHuTypeConfig_2.put("0x00020000",dtoC2_17);
		MJHuTypeConfig_2.put("0x00040000",dtoC2_18);
		
		MJHuTypeConfig_2.put("0x00080000",dtoC2_19);
		MJHuTypeConfig_2.put("0x00100000",dtoC2_20);
		MJHuTypeConfig_2.put("0x00200000",dtoC2_21);
		// After this put, both _2 maps hold the same 22 flags.
		MJHuTypeConfig_2.put("0x00000040",dtoC2_22);
	}
	
	
}
