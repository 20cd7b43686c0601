/*
 * Groups routing strategies chosen by bank and payee type. Its nested key is a value object for
 * that pair, so equal pairs select the same strategy.
 */
package com.pellavio.cgw.entity.ext;

import java.io.Serializable;

/**
 * 路由策略组，策略按银行与收款类型区分
 */
public class RouteStrategyGroup implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * 路由策略的键：银行Id与收款类型，相等的键选同一策略
	 */
	public static class RouteStrategyKey implements Serializable {

		private static final long serialVersionUID = 1L;

		private Integer bankId;
		private Integer type;

		public RouteStrategyKey() {
		}

		public RouteStrategyKey(Integer bankId, Integer type) {
			this.bankId = bankId;
			this.type = type;
		}

		public Integer getBankId() {
			return bankId;
		}

		public void setBankId(Integer bankId) {
			this.bankId = bankId;
		}

		public Integer getType() {
			return type;
		}

		public void setType(Integer type) {
			this.type = type;
		}

		@Override
		public int hashCode() {
			// A null field counts as 0. Bank 2 with type 3 gives 31 * 2 + 3 = 65, and so does bank
			// 1 with type 34, which equals still tells apart.
			return 31 * (bankId == null ? 0 : bankId.hashCode()) + (type == null ? 0 : type.hashCode());
		}

		@Override
		public boolean equals(Object obj) {
			// instanceof also rejects null.
			if (!(obj instanceof RouteStrategyKey)) {
				return false;
			}
			RouteStrategyKey key = (RouteStrategyKey) obj;
			return (bankId == null ? key.bankId == null : bankId.equals(key.bankId))
					&& (type == null ? key.type == null : type.equals(key.type));
		}
	}
}
