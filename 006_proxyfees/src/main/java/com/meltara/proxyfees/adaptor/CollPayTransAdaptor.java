package com.meltara.proxyfees.adaptor;

import com.meltara.proxyfees.common.core.IAdaptor;

/**
 * CollPayTrans 业务适配器
 */
public class CollPayTransAdaptor implements IAdaptor {
}
