package com.meltara.proxyfees.adaptor;

import com.meltara.proxyfees.common.core.IAdaptor;

/**
 * AsynchronousPayOtherTrans 业务适配器
 */
public class AsynchronousPayOtherTransAdaptor implements IAdaptor {
}
