/*
 * Provides seven currency entries, each a numeric currency code with a Chinese name, either as a
 * list or as a map keyed by the code string. Both getters rebuild the list through addMoneyEnumz
 * first, so each call gets new objects.
 */
package com.meltara.proxyfees.common.enumz;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class MoneyEnumz {
	
	private List<MoneyVO> list = null;
	
	private void addMoneyEnumz(){
		MoneyVO money = null;
		list = new ArrayList<MoneyVO>();
		for (int i = 0; i < 7; i++) {
			money = new MoneyVO();
			if(i == 0) {
				money.setMoneyCode("156");
				money.setMoneyName("人民币");
			} else if(i == 1) {
				money.setMoneyCode("344");
				money.setMoneyName("港元");
			} else if(i == 2) {
				money.setMoneyCode("901");
				money.setMoneyName("台币");
			} else if(i == 3) {
				money.setMoneyCode("978");
				money.setMoneyName("欧元");
			} else if(i == 4) {
				money.setMoneyCode("840");
				money.setMoneyName("美元");
			} else if(i == 5) {
				money.setMoneyCode("826");
				money.setMoneyName("英镑");
			} else if(i == 6) {
				money.setMoneyCode("392");
				money.setMoneyName("日元");
			} 
			
			list.add(money);
		}
	}
	
	public List<MoneyVO> getList(){
		addMoneyEnumz();
		return list;
	}
	
	/**
	 * A LinkedHashMap keeps the build order, so iteration runs from "156" to "392". Each code is
	 * also printed to standard output while the map is filled.
	 */
	public LinkedHashMap<String, MoneyVO> getMap(){
		LinkedHashMap<String, MoneyVO> map = new LinkedHashMap<String, MoneyVO>();
		addMoneyEnumz();
		MoneyVO money = null;
		for (int i = 0; i < list.size(); i++) {
			money = new MoneyVO();
			money = list.get(i);
			System.out.println(money.getMoneyCode());
			map.put(money.getMoneyCode(), money);
		}
		
		return map;
	}
}
