package com.meltara.proxyfees.adaptor;

import com.meltara.proxyfees.common.core.IAdaptor;

/**
 * BatchCollPayTrans 业务适配器
 */
public class BatchCollPayTransAdaptor implements IAdaptor {
}
