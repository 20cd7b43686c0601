package com.meltara.proxyfees.adaptor;

import com.meltara.proxyfees.common.core.IAdaptor;

/**
 * GetFile 业务适配器
 */
public class GetFIleAdaptor implements IAdaptor {
}
