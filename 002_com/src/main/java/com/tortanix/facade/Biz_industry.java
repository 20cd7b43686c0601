/*
 * A single industry constant; Enum.valueOf matches only its exact, case-sensitive name.
 */
package com.tortanix.facade;

public enum Biz_industry {

    Energy_and_communication_service // 能源、通信服务

}
