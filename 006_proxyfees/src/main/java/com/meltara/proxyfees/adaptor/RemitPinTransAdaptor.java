package com.meltara.proxyfees.adaptor;

import com.meltara.proxyfees.common.core.IAdaptor;

/**
 * RemitPinTrans 业务适配器
 */
public class RemitPinTransAdaptor implements IAdaptor {
}
