package com.ellelio.admin.service.sys;

import org.springframework.stereotype.Service;

/**
 * 插件服务；调用方只注入它
 */
@Service
public class AdminPluginService2 {
}
