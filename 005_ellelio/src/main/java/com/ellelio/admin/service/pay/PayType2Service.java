/*
 * Returns every pay type by delegating to PayTypeReadDao with no processing of its own, so any
 * filtering or ordering comes from the DAO.
 */
package com.ellelio.admin.service.pay;

import com.ellelio.admin.dao.main.readwrite.PayTypeReadDao;
import com.ellelio.admin.entity.pay.PayTypeDto;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/*支付类*/
@Service
public class PayType2Service {

    @Autowired
    private PayTypeReadDao payTypeReadDao;

    public List<PayTypeDto> getAllPayTypeList() {
        return payTypeReadDao.getAllPayTypeList();
    }
}
