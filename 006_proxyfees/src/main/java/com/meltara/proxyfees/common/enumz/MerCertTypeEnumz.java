/*
 * Supplies the certificate-type code list as value objects. getList rebuilds eight entries on
 * every call: codes "01" to "07" plus "99". getMapz takes that fresh list and indexes it by the
 * code read as an integer.
 */
package com.meltara.proxyfees.common.enumz;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MerCertTypeEnumz {
	
	private List<MerCertTypeVO> list = null;
	
	/**
	 * Replaces the list field with a new list each time, so lists returned earlier are not changed
	 * by later calls.
	 */
	private void addList(){
		list = new ArrayList<MerCertTypeVO>();
		
		for (int i = 0; i < 8; i++) {
			MerCertTypeVO merCertTypeVO = new MerCertTypeVO();
			if(i == 0){
				merCertTypeVO.setCode("01");
				merCertTypeVO.setName("身份证");
			}else if(i == 1){
				merCertTypeVO.setCode("02");
				merCertTypeVO.setName("军官证");
			}else if(i == 2){
				merCertTypeVO.setCode("03");
				merCertTypeVO.setName("护照");
			}else if(i == 3){
				merCertTypeVO.setCode("04");
				merCertTypeVO.setName("回乡证");
			}else if(i == 4){
				merCertTypeVO.setCode("05");
				merCertTypeVO.setName("台胞证");
			}else if(i == 5){
				merCertTypeVO.setCode("06");
				merCertTypeVO.setName("警官证");
			}else if(i == 6){
				merCertTypeVO.setCode("07");
				merCertTypeVO.setName("士兵证");
			}else if(i == 7){
				merCertTypeVO.setCode("99");
				merCertTypeVO.setName("其它证件");
			}
			 
			list.add(merCertTypeVO);
		}
 	}
	
	public List<MerCertTypeVO> getList(){
  		addList();
		return list;
	}
	
	public Map<Integer, MerCertTypeVO> getMapz(){
		Map<Integer, MerCertTypeVO> map = new HashMap<Integer, MerCertTypeVO>();
		List<MerCertTypeVO> list  = this.getList();
		for (int i = 0; i < list.size(); i++) {
			MerCertTypeVO merCertTypeVO = list.get(i);
			 // The parse drops leading zeros: "01" becomes key 1, while "99" stays 99, so codes
			 // that differ only by leading zeros would collide.
			 map.put(Integer.parseInt(merCertTypeVO.getCode()), merCertTypeVO);
		}
		
		return map;
	}
}
