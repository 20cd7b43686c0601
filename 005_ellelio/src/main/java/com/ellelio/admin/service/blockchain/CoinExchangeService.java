/*
 * Backs the admin handling of coin exchange records: paged listing, lookup by id, a status update
 * by id, and an operate log kept around that update. insertOperateLog builds a log row from the
 * admin user, the exchange record and the request's client IP. It stores the row with status 0 and
 * returns it, so the caller can change it and hand it to updateOperateLog. Before the IP is
 * stored, getAddressByIp turns it into region text.
 */
package com.ellelio.admin.service.blockchain;

import com.ellelio.admin.dao.main.readwrite.AdminCoinOperateLogWriteDao;
import com.ellelio.admin.dao.main.readwrite.BlockchainCoinExchangeWriteDAO;
import com.ellelio.admin.entity.base.BasePageEntity;
import com.ellelio.admin.entity.sys.User;
import com.ellelio.admin.support.util.HttpUtil;
import com.ellelio.admin.util.IPUtil;
import com.ellelio.admin.web.blockchain.entity.CoinExchangeEntity;
import com.ellelio.admin.web.blockchain.entity.ExchangeOperateLog;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CoinExchangeService {
    @Autowired
    private BlockchainCoinExchangeWriteDAO coinExchangeWriteDAO;
    @Autowired
    private AdminCoinOperateLogWriteDao adminCoinOperateLogWriteDao;

    /**
     * 查询币兑换数据
     * @param pageNo
     * @param coinEntity
     * @return
     */
    public BasePageEntity<CoinExchangeEntity> queryCoinExchangeData(int pageNo, CoinExchangeEntity coinEntity) {
        // Page size comes from the filter entity itself, so coinEntity must not be null; pageNo 2
        // with page size 15 gives offset 15.
        int pageBegin = (pageNo - 1) * coinEntity.getPageSize();
        int pageEnd = coinEntity.getPageSize();

        int allCounts = coinExchangeWriteDAO.getCoinExchangeDataCount(coinEntity);
        List<CoinExchangeEntity> resultList = coinExchangeWriteDAO.listAllCoinExchangeData(pageBegin, pageEnd, coinEntity);

        BasePageEntity<CoinExchangeEntity> pageInfo = new BasePageEntity<CoinExchangeEntity>();
        pageInfo.setPageEnity(pageNo, coinEntity.getPageSize(), allCounts, resultList);

        return pageInfo;
    }

    /**
     * 根据id查询币兑换数据
     * @param id
     * @return
     */
    public CoinExchangeEntity getCoinExchangeEntityById(Integer id) {
        return coinExchangeWriteDAO.getCoinExchangeEntityById(id);
    }

    /**
     * 修改审核状态
     * @param id
     * @throws Exception
     */
    public void updateCoinExchangeStatus(Integer id)throws Exception {
        // Only the id is passed, so the new status is not chosen in this class.
        coinExchangeWriteDAO.updateCoinExchangeRecordStatus(id);
    }

    /**
     * 添加操作记录
     * @param user
     * @param coinExchangeEntity
     * @param request
     * @return
     */
    public ExchangeOperateLog insertOperateLog(User user ,CoinExchangeEntity coinExchangeEntity, HttpServletRequest request){
        ExchangeOperateLog log = new ExchangeOperateLog();
        String ipAddr = HttpUtil.getIpAddr(request);
        ipAddr = ipAddr.equals("0:0:0:0:0:0:0:1")?"127.0.0.1":ipAddr;
        log.setUser_id(coinExchangeEntity.getUser_id());
        log.setAddress(coinExchangeEntity.getDapp_address());
        log.setAmount(coinExchangeEntity.getTo_amount());
        log.setStatus(0);
        log.setOperate_name(user.getLogin_name());
        log.setIp_address(getAddressByIp(ipAddr));
        coinExchangeWriteDAO.insertOperateLog(log);
        return log;
    }

    /**
     * 更新操作记录
     * @param log
     */
    public void updateOperateLog(ExchangeOperateLog log){
        coinExchangeWriteDAO.updateOperateLog(log);
    }

    // 根据IP获取地区
    private String getAddressByIp(String register_ip){
        // Lookup failures are caught and printed, and the method then returns whatever text area
        // held, which is empty if getCityInfo itself threw.
        if (register_ip.equals("127.0.0.1")){
            return "内网IP" ;
        }
        String area = "";
        try {
            area = IPUtil.getCityInfo(register_ip) ;
            area = area.replaceAll("\\|\\|","\\|") ;
            // Order matters: pipes are removed before the doubled-name collapse, so "上海|上海"
            // becomes "上海上海" and then "上海". Every '0' character is also dropped, wherever it
            // appears.
            area = area.replaceAll("\\|","") ;
            area = area.replaceAll("0","") ;
            area = area.replaceAll("香港香港","香港") ;
            area = area.replaceAll("上海上海","上海") ;
            area = area.replaceAll("内网IP内网IP","内网IP");
        } catch (Exception e){
            e.printStackTrace();
        }
        return area ;
    }
}
