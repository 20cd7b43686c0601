package com.meltara.proxyfees.adaptor;

import com.meltara.proxyfees.common.core.IAdaptor;

/**
 * QueryTrans 业务适配器
 */
public class QueryTransAdaptor implements IAdaptor {
}
