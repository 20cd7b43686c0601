/*
 * Builds, once at class load, a shared lookup from the string keys "0" to "25" to card objects,
 * made of two identical runs of thirteen name and image pairs that differ only in their first
 * constructor argument.
 */
package com.ellelio.admin.util;

import com.ellelio.admin.entity.card.TigerCardDto;

import java.util.HashMap;
import java.util.Map;

public class TigerCardUtil {

     /**
      * Public, mutable and unsynchronized, so any caller can read or change it; each key is the
      * decimal string of the first constructor argument of its value, e.g. key "13" maps to the
      * object built with 13.
      */
     public static Map<String,TigerCardDto> tigerCardMap=new HashMap<String,TigerCardDto>();
	
     static{
		// First run: arguments 0 to 12, paired in order with images tiger_1.png through
		// tiger_13.png.
		TigerCardDto dto1=new TigerCardDto(0,"乾隆通宝","tiger_1.png");
		TigerCardDto dto2=new TigerCardDto(1,"龙","tiger_2.png");
		TigerCardDto dto3=new TigerCardDto(2,"凤凰","tiger_3.png");
		TigerCardDto dto4=new TigerCardDto(3,"狮子","tiger_4.png");
		TigerCardDto dto5=new TigerCardDto(4,"鱼","tiger_5.png");
		TigerCardDto dto6=new TigerCardDto(5,"乌龟","tiger_6.png");
		TigerCardDto dto7=new TigerCardDto(6,"红包","tiger_7.png");
		TigerCardDto dto8=new TigerCardDto(7,"A","tiger_8.png");
		TigerCardDto dto9=new TigerCardDto(8,"K","tiger_9.png");
		TigerCardDto dto10=new TigerCardDto(9,"Q","tiger_10.png");
		TigerCardDto dto11=new TigerCardDto(10,"J","tiger_11.png");
		TigerCardDto dto12=new TigerCardDto(11,"10","tiger_12.png");
		TigerCardDto dto13=new TigerCardDto(12,"9","tiger_13.png");

		// Second run repeats the same names and images with arguments 13 to 25, so arguments n and
		// n+13 share a name and image; e.g. tiger_1.png is used by both 0 and 13.
		TigerCardDto dto14=new TigerCardDto(13,"乾隆通宝","tiger_1.png");
		TigerCardDto dto15=new TigerCardDto(14,"龙","tiger_2.png");
		TigerCardDto dto16=new TigerCardDto(15,"凤凰","tiger_3.png");
		TigerCardDto dto17=new TigerCardDto(16,"狮子","tiger_4.png");
		TigerCardDto dto18=new TigerCardDto(17,"鱼","tiger_5.png");
		TigerCardDto dto19=new TigerCardDto(18,"乌龟","tiger_6.png");
		TigerCardDto dto20=new TigerCardDto(19,"红包","tiger_7.png");
		TigerCardDto dto21=new TigerCardDto(20,"A","tiger_8.png");
		TigerCardDto dto22=new TigerCardDto(21,"K","tiger_9.png");
		TigerCardDto dto23=new TigerCardDto(22,"Q","tiger_10.png");
		TigerCardDto dto24=new TigerCardDto(23,"J","tiger_11.png");
		TigerCardDto dto25=new TigerCardDto(24,"10","tiger_12.png");
		TigerCardDto dto26=new TigerCardDto(25,"9","tiger_13.png");
		
		tigerCardMap.put("0",dto1);
		tigerCardMap.put("1",dto2);
		tigerCardMap.put("2",dto3);
		tigerCardMap.put("3",dto4);
		tigerCardMap.put("4",dto5);
		tigerCardMap.put("5",dto6);
		tigerCardMap.put("6",dto7);
		tigerCardMap.put("7",dto8);
		tigerCardMap.put("8",dto9);
		tigerCardMap.put("9",dto10);
		tigerCardMap.put("10",dto11);
		tigerCardMap.put("11",dto12);
		tigerCardMap.put("12",dto13);
		
		tigerCardMap.put("13",dto14);
		tigerCardMap.put("14",dto15);
		tigerCardMap.put("15",dto16);
		tigerCardMap.put("16",dto17);
		tigerCardMap.put("17",dto18);
		tigerCardMap.put("18",dto19);
		tigerCardMap.put("19",dto20);
		tigerCardMap.put("20",dto21);
		tigerCardMap.put("21",dto22);
		tigerCardMap.put("22",dto23);
		tigerCardMap.put("23",dto24);
		tigerCardMap.put("24",dto25);
		tigerCardMap.put("25",dto26);
	
	}
	
	
}
