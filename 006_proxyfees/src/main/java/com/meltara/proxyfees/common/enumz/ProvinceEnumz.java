/*
 * Supplies 31 province-level regions as code-and-name value objects, which addProvinceEnumz builds
 * into the list field. getList rebuilds and returns that list. getMaps indexes a freshly built
 * list by the code parsed as an integer. addProvinceEnumz is public and replaces the field, so
 * calling it directly also resets what the instance holds.
 */
package com.meltara.proxyfees.common.enumz;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ProvinceEnumz {
	
	/**
	 * Stays null until addProvinceEnumz runs; both getters call it first, so callers never see
	 * null through them.
	 */
	private List<ProvinceVO> list = null;
	
	public void addProvinceEnumz(){
		list = new ArrayList<ProvinceVO>();
		// Runs i from 0 to 30 inclusive, which is 31 passes, one for each branch below. To add a
		// region, raise the bound and add a matching branch; otherwise the extra pass appends a
		// ProvinceVO whose code and name were never set.
		for (int i = 0; i <= 30; i++) {
			ProvinceVO provinceVO = new ProvinceVO();
 			if(i == 0){
				provinceVO.setCode("1000");
				provinceVO.setName("北京市");
			}else if(i == 1){
				provinceVO.setCode("1100");
				provinceVO.setName("天津市");
			}else if(i == 2){
				provinceVO.setCode("1200");
				provinceVO.setName("河北省");
			}else if(i == 3){
				provinceVO.setCode("1600");
				provinceVO.setName("山西省");
			}else if(i == 4){
				provinceVO.setCode("1900");
				provinceVO.setName("内蒙古自治区");
			}else if(i == 5){
				provinceVO.setCode("2200");
				provinceVO.setName("辽宁省");
			}else if(i == 6){
				provinceVO.setCode("2400");
				provinceVO.setName("吉林省");
			}else if(i == 7){
				provinceVO.setCode("2600");
				provinceVO.setName("黑龙江省");
			}else if(i == 8){
				provinceVO.setCode("2900");
				provinceVO.setName("上海市");
			}else if(i == 9){
				provinceVO.setCode("3000");
				provinceVO.setName("江苏省");
			}else if(i == 10){
				provinceVO.setCode("3300");
				provinceVO.setName("浙江省");
			}else if(i == 11){
				provinceVO.setCode("3600");
				provinceVO.setName("安徽省");
			}else if(i == 12){
				provinceVO.setCode("3900");
				provinceVO.setName("福建省");
			}else if(i == 13){
				provinceVO.setCode("4200");
				provinceVO.setName("江西省");
			}else if(i == 14){
				provinceVO.setCode("4500");
				provinceVO.setName("山东省");
			}else if(i == 15){
				provinceVO.setCode("4900");
				provinceVO.setName("河南省");
			}else if(i == 16){
				provinceVO.setCode("5200");
				provinceVO.setName("湖北省");
			}else if(i == 17){
				provinceVO.setCode("5500");
				provinceVO.setName("湖南省");
			}else if(i == 18){
				provinceVO.setCode("5800");
				provinceVO.setName("广东省");
			}else if(i == 19){
				provinceVO.setCode("6100");
				provinceVO.setName("广西自治区");
			}else if(i == 20){
				provinceVO.setCode("6400");
				provinceVO.setName("海南省");
			}else if(i == 21){
				provinceVO.setCode("6500");
				provinceVO.setName("四川省");
			}else if(i == 22){
				provinceVO.setCode("6900");
				provinceVO.setName("重庆市");
			}else if(i == 23){
				provinceVO.setCode("7000");
				provinceVO.setName("贵州省");
			}else if(i == 24){
				provinceVO.setCode("7300");
				provinceVO.setName("云南省");
			}else if(i == 25){
				provinceVO.setCode("7700");
				provinceVO.setName("西藏自治区");
			}else if(i == 26){
				provinceVO.setCode("7900");
				provinceVO.setName("陕西省");
			}else if(i == 27){
				provinceVO.setCode("8200");
				provinceVO.setName("甘肃省");
			}else if(i == 28){
				provinceVO.setCode("8500");
				provinceVO.setName("青海省");
			}else if(i == 29){
				provinceVO.setCode("8700");
				provinceVO.setName("宁夏自治区");
			}else if(i == 30){
				provinceVO.setCode("8800");
				provinceVO.setName("新疆自治区");
			}
			// The add comes after the branch chain, so list order follows i, starting with code
			// "1000" and ending with "8800".
			list.add(provinceVO);
		}
	}
	
	public List<ProvinceVO> getList(){
		addProvinceEnumz();
		return list;
	}
	
	/**
	 * The result is a HashMap, so unlike the list, its iteration order is not guaranteed to follow
	 * the codes.
	 */
	public HashMap<Integer, ProvinceVO> getMaps(){
		HashMap<Integer, ProvinceVO> map = new HashMap<Integer, ProvinceVO>();
		List<ProvinceVO> list = this.getList();
		for (int i = 0; i < list.size(); i++) {
			ProvinceVO provinceVO = list.get(i);
			// The codes are four digits with no leading zero, so the parse keeps their value:
			// "5800" becomes key 5800. A non-numeric code would throw NumberFormatException out of
			// this method.
			map.put(Integer.parseInt(provinceVO.getCode()), provinceVO);
		}
		
		return map;
	}
}
