/*
 * Carries out one fund allocation per call. It loads a FoFlitting record, resolves the
 * company-payout channel for its paying counter, works out the amount, splits it into orders no
 * larger than the single limit, and writes each as a FoTransfer in channel-selected status before
 * marking the record done. A failure at any step stores the exception message as the remark and
 * marks the record as an exception instead.
 */
package com.pellavio.cgw.fo.bank.service.impl;

import com.pellavio.cgw.fo.bank.dao.IFlittingDao;
import com.pellavio.cgw.fo.bank.dao.ITransferCommonDao;
import com.pellavio.cgw.fo.bank.service.IFlittingService;
import com.pellavio.cgw.fo.bank.service.ITransferRouteService;
import com.pellavio.cgw.fo.config.TransferConstant;
import com.pellavio.cgw.fo.entity.FoFlitting;
import com.pellavio.cgw.fo.entity.FoTransfer;
import com.pellavio.cgw.fo.ws.ITransferChannelService;
import com.pellavio.exception.ServiceException;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FlittingService implements IFlittingService {
	private final Logger logger = LoggerFactory.getLogger(getClass());

	@Autowired
	IFlittingDao flittingDao;

	@Autowired
	ITransferCommonDao transferCommonDao;

	@Autowired
	ITransferRouteService transferRouteService;

	@Override
	public void doFlitting() {
		FoFlitting foFlitting = flittingDao.getFoFlitting();
		int channelId = 0;
		if (foFlitting == null) {
			logger.info("没有需要进行的资金调拨");
			return;
		}
		try {
			try {
				channelId = flittingDao.getToCompanyChannelIdByCounterId(foFlitting.getPayCounterId());
			} catch (Exception e) {
				// Any lookup failure is rethrown with a fixed message, so the remark saved by the
				// outer handler names the missing counter.
				throw new ServiceException("找不到出款柜台");
			}

			logger.info("准备资金调拨，调拨编号：{}", foFlitting.getFlittingId());
			foFlitting.setPayChannelId(channelId);

			// 根据调拨类型是否预留资金对实际调拨金额进行处理，如果是预留调拨直接调拨到预留金额
			if (foFlitting.getBookType() == 1) {
				// Returns null for a channel that initChannelWs has not mapped; the resulting
				// NullPointerException reaches the outer catch and marks the allocation as failed.
				ITransferChannelService wsService = transferRouteService.getTransferChannelService(channelId);
				BigDecimal balance = wsService.getBalance();

				// The stored amount is the reserve to keep, so balance 10000.00 with reserve
				// 2000.00 sends 8000.00; a balance below the reserve goes negative and is
				// rejected.
				foFlitting.setAmount(balance.subtract(foFlitting.getAmount()));
				if (foFlitting.getAmount().compareTo(BigDecimal.ZERO) < 0) {
					throw new ServiceException("帐户余额不足预留金额");
				}
				logger.info("预留资金调拨，当前帐户余额{}，实际调拨{}", balance, foFlitting.getAmount());
			}

			// 资金调拨按单笔最大金额转账限制
			List<BigDecimal> transferMoneyList = new ArrayList<BigDecimal>();
			// Splitting applies only when a positive single limit is set; otherwise the whole
			// amount goes out as one order.
			if (foFlitting.getSingleLimit() != null && BigDecimal.ZERO.compareTo(foFlitting.getSingleLimit()) == -1) {
				// The count is the whole number of limits that fit: 25000.50 with limit 10000
				// divides to 2.50, truncated to 2 full orders.
				for (int i = 0; i < foFlitting.getAmount().divide(foFlitting.getSingleLimit(), 2, BigDecimal.ROUND_DOWN).intValue(); i++) {
					transferMoneyList.add(foFlitting.getSingleLimit());
				}
				// Continuing the example, the remainder 5000.50 becomes a third order; an exact
				// multiple leaves zero and adds nothing.
				BigDecimal remainderMoney = foFlitting.getAmount().remainder(foFlitting.getSingleLimit()).setScale(2,
						BigDecimal.ROUND_DOWN);
				if (BigDecimal.ZERO.compareTo(remainderMoney) == -1) {
					transferMoneyList.add(remainderMoney);
				}
			} else {
				transferMoneyList.add(foFlitting.getAmount());
			}

			logger.info("资金调拨生成订单笔数：{}", transferMoneyList.size());

			for (BigDecimal amount : transferMoneyList) {
				FoTransfer tran = new FoTransfer();
				tran.setAccDept(foFlitting.getRecvBankDept());
				tran.setAccName(foFlitting.getRecvAccName());
				tran.setAccNo(foFlitting.getRecvAccNo());
				tran.setAmount(amount.setScale(2, BigDecimal.ROUND_DOWN));
				tran.setReceveBankId(foFlitting.getRecvBankId());
				// Fixed recvType 111 and orderType 99 tag these orders, and the order id carries
				// the allocation id.
				tran.setRecvType(111);
				tran.setOrderType(99);
				tran.setStatus(TransferConstant.STATUS_CHANNEL_SELECTED);
				tran.setOrderId((int) foFlitting.getFlittingId());
				tran.setBankId(foFlitting.getPayBankId());
				tran.setCounterId(foFlitting.getPayCounterId());
				tran.setChannelId(foFlitting.getPayChannelId());
				transferCommonDao.recordTransfer(tran);

				logger.info("已生成转帐订单：订单编号：{}，金额：{}", tran.getTransferId(), tran.getAmount());
			}

			// Reached only after every order write has returned; a failure in any write skips this
			// and goes to the exception mark.
			flittingDao.markFlitting(foFlitting);

			logger.info("资金调拨处理完成");
		} catch (Exception e) {
			logger.error("处理资金调拨出现异常", e);
			// The exception message becomes the remark, e.g. the reserve shortfall text; some
			// exceptions carry a null message.
			foFlitting.setRemark(e.getMessage());
			flittingDao.markFlittingException(foFlitting);
		}
	}

}
