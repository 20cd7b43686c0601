package com.meltara.proxyfees.common.core;

/**
 * 业务适配器，按操作标识(opFlag)登记在SysStaticData.adaptorList中
 */
public interface IAdaptor {
}
