package com.meltara.proxyfees.adaptor;

import com.meltara.proxyfees.common.core.IAdaptor;

/**
 * QueryBatchTrans 业务适配器
 */
public class QueryBatchTransAdaptor implements IAdaptor {
}
