/*
 * Declares a read of one counter's properties as a list of string maps.
 */
package com.pellavio.cgw.fo.bank.dao;

import java.util.List;
import java.util.Map;

public interface IConfigDao {
	public List<Map<String, String>> getCounterProp(Integer counterId);
}
