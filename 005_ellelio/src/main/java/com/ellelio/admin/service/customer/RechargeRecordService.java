package com.ellelio.admin.service.customer;

import org.springframework.stereotype.Service;

/**
 * 充值记录服务；调用方只注入它
 */
@Service
public class RechargeRecordService {
}
