package com.meltara.proxyfees.adaptor;

import com.meltara.proxyfees.common.core.IAdaptor;

/**
 * RemitTrans 业务适配器
 */
public class RemitTransAdaptor implements IAdaptor {
}
