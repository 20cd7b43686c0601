/*
 * Checks whether a card number matches a fixed set of six-digit prefixes, each paired with the
 * card length it requires. A static map built when the class loads holds prefix to length.
 * checkIsCmbcPan looks up the first six characters and compares the stored length with the length
 * of the whole string.
 */
package com.meltara.proxyfees.common.enumz;

import java.util.HashMap;

/**
 * 
* <p>Title: CmbcPanBinEmunz</p>
* <p>Description: 民生银行卡bin</p>
 */
public class CmbcPanBinEmunz {
	/**
	 * Keys are six-character prefixes, and values are the exact total length a matching card must
	 * have; every value here is 16.
	 */
	static HashMap<String,Integer> cmbcPanBinHashMap = new HashMap<String,Integer>();
	static{
		cmbcPanBinHashMap.put("415599", 16);
		cmbcPanBinHashMap.put("421393", 16);
		cmbcPanBinHashMap.put("421865", 16);
		cmbcPanBinHashMap.put("621691", 16);
		cmbcPanBinHashMap.put("427570", 16);
		cmbcPanBinHashMap.put("427571", 16);
		cmbcPanBinHashMap.put("472067", 16);
		cmbcPanBinHashMap.put("472068", 16);
		cmbcPanBinHashMap.put("622615", 16);
		cmbcPanBinHashMap.put("622616", 16);
		cmbcPanBinHashMap.put("622617", 16);
		cmbcPanBinHashMap.put("622618", 16);
		cmbcPanBinHashMap.put("622619", 16);
		cmbcPanBinHashMap.put("622620", 16);
		cmbcPanBinHashMap.put("622622", 16);
	}
	private static
	int getCmbcPanBin(String panBin){
		// Returns 0 for an unknown prefix. checkIsCmbcPan only calls this for strings longer than
		// six characters, so 0 never equals the length and the check fails.
		if(cmbcPanBinHashMap.get(panBin)!=null)
			return cmbcPanBinHashMap.get(panBin);
		else return 0;
	}
	/**
	 * Returns false for null, for strings of six or fewer characters, for unknown prefixes and for
	 * wrong lengths; no digit check is made.
	 */
	public static boolean checkIsCmbcPan(String pan){
		if(pan!=null)
			if(pan.length()>6){
				int cmbcPanLength = getCmbcPanBin(pan.substring(0,6));
				if(cmbcPanLength==pan.length()){
					return true;
				}else return false;
			}else
				return false;
		else 
			return false;
	}
	
	public static void main(String[] args) {
		// The sample starts with 622622, which maps to 16, and is 16 characters long, so this
		// prints true.
		System.out.println(checkIsCmbcPan("6226222001056337"));
	}

}
