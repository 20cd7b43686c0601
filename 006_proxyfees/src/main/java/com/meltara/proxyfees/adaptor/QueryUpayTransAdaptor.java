package com.meltara.proxyfees.adaptor;

import com.meltara.proxyfees.common.core.IAdaptor;

/**
 * QueryUpayTrans 业务适配器
 */
public class QueryUpayTransAdaptor implements IAdaptor {
}
