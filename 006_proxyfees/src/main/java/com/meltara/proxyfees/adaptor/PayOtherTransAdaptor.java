package com.meltara.proxyfees.adaptor;

import com.meltara.proxyfees.common.core.IAdaptor;

/**
 * PayOtherTrans 业务适配器
 */
public class PayOtherTransAdaptor implements IAdaptor {
}
