/*
 * Returns the pay-channel list by passing the which_one selector straight to PayChannelReadDao,
 * with no filtering or caching of its own.
 */
package com.ellelio.admin.service.pay;

import com.ellelio.admin.dao.main.readwrite.PayChannelReadDao;
import com.ellelio.admin.entity.pay.PayChannelDto;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PayChannel2Service {
    @Autowired
    private PayChannelReadDao payChannelReadDao;

    public List<PayChannelDto> getAllPayChannelList(int which_one) {
        return payChannelReadDao.getAllPayChannelList(which_one);
    }
}
