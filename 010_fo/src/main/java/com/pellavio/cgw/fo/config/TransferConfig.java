/*
 * Holds transfer scheduling and web service settings that Spring injects from properties. It also
 * turns the comma-separated weekday list into Calendar day constants once, after injection. Other
 * code reads the values through getters. The transfer day set exists only after init has run.
 */
package com.pellavio.cgw.fo.config;

import com.pellavio.exception.ServiceException;

import java.util.Calendar;
import java.util.HashSet;
import java.util.Set;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class TransferConfig {

    /**
     * Comma-separated weekday numbers from 1 (Monday) to 7 (Sunday), for example "1,2,3,4,5"; init
     * parses it.
     */
    @Value("${transfer.days}")
    private String transferDaysString;

    @Value("${transfer.starttime}")
    private String transferStartTime;

    @Value("${transfer.endtime}")
    private String transferEndTime;

    @Value("${transfer.interval.nodata}")
    private long noDataInterval;

    @Value("${transfer.interval.unsettled}")
    private long unsettledInterval;

    @Value("${task.transfer.interval}")
    private long taskTransferRefundterval;

    @Value("${transfer.ws.username}")
    private String username;

    @Value("${transfer.ws.password}")
    private String password;

    @Value("${transfer.additional}")
    private boolean additional;

    @Value("${task.queryuncertain.delay}")
    private long queryUncertainDelay;

    /**
     * Holds Calendar.DAY_OF_WEEK values, so it can be checked directly against
     * Calendar.get(Calendar.DAY_OF_WEEK).
     */
    private Set<Integer> transferDays;

    /**
     * The switch is needed because Calendar numbers Sunday as 1 and Monday as 2. For example,
     * "1,7" yields {2, 1}, and a repeated day collapses in the set. Items are not trimmed, so "1,
     * 2" throws NumberFormatException. A number outside 1 to 7 throws ServiceException. Either
     * exception fails bean creation.
     */
    @PostConstruct
    public void init(){
        String[] days = transferDaysString.split(",");
        transferDays = new HashSet<Integer>();
        for (int i = 0; i < days.length; i++) {
            int day = Integer.parseInt(days[i]);
            switch (day){
                case 1: transferDays.add(Calendar.MONDAY); break;
                case 2: transferDays.add(Calendar.TUESDAY); break;
                case 3: transferDays.add(Calendar.WEDNESDAY); break;
                case 4: transferDays.add(Calendar.THURSDAY); break;
                case 5: transferDays.add(Calendar.FRIDAY); break;
                case 6: transferDays.add(Calendar.SATURDAY); break;
                case 7: transferDays.add(Calendar.SUNDAY); break;
                default: throw new ServiceException("转账日期设置错误，应该是星期1-7， 当前为"+day);
            }
        }
    }

    public String getTransferStartTime() {
        return transferStartTime;
    }

    public void setTransferStartTime(String transferStartTime) {
        this.transferStartTime = transferStartTime;
    }

    public String getTransferEndTime() {
        return transferEndTime;
    }

    public void setTransferEndTime(String transferEndTime) {
        this.transferEndTime = transferEndTime;
    }

    public Set<Integer> getTransferDays() {
        return transferDays;
    }

    /**
     * Replaces the set directly. A later setTransferDaysString does not rebuild it, because only
     * init parses the string.
     */
    public void setTransferDays(Set<Integer> transferDays) {
        this.transferDays = transferDays;
    }

    public long getNoDataInterval() {
        return noDataInterval;
    }

    public void setNoDataInterval(long noDataInterval) {
        this.noDataInterval = noDataInterval;
    }

    public long getUnsettledInterval() {
        return unsettledInterval;
    }

    public void setUnsettledInterval(long unsettledInterval) {
        this.unsettledInterval = unsettledInterval;
    }

    public String getTransferDaysString() {
        return transferDaysString;
    }

    public void setTransferDaysString(String transferDaysString) {
        this.transferDaysString = transferDaysString;
    }

    public long getTaskTransferRefundterval() {
        return taskTransferRefundterval;
    }

    public void setTaskTransferRefundterval(long taskTransferRefundterval) {
        this.taskTransferRefundterval = taskTransferRefundterval;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public boolean isAdditional() {
        return additional;
    }

    public void setAdditional(boolean additional) {
        this.additional = additional;
    }

    public long getQueryUncertainDelay() {
        return queryUncertainDelay;
    }

    public void setQueryUncertainDelay(long queryUncertainDelay) {
        this.queryUncertainDelay = queryUncertainDelay;
    }
}
