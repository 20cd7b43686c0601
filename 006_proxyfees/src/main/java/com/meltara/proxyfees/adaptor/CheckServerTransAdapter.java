package com.meltara.proxyfees.adaptor;

import com.meltara.proxyfees.common.core.IAdaptor;

/**
 * CheckServerTrans 业务适配器
 */
public class CheckServerTransAdapter implements IAdaptor {
}
