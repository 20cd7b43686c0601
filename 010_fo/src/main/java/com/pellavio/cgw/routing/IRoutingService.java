package com.pellavio.cgw.routing;

import com.pellavio.cgw.entity.ext.RouteStrategyGroup.RouteStrategyKey;

import java.math.BigDecimal;
import java.util.Date;

import javax.jws.WebService;

/**
 * 通道路由服务
 */
@WebService
public interface IRoutingService {

	/**
	 * 按策略键选出通道Id，找不到返回null；amount、transferTime为null时不按其限制
	 */
	Integer routing(RouteStrategyKey key, BigDecimal amount, Date transferTime);
}
