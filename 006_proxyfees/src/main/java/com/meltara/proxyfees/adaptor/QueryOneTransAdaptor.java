package com.meltara.proxyfees.adaptor;

import com.meltara.proxyfees.common.core.IAdaptor;

/**
 * QueryOneTrans 业务适配器
 */
public class QueryOneTransAdaptor implements IAdaptor {
}
