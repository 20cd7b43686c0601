/*
 * Builds operation reports from OperationReportDao: a paged history list with its separate count,
 * today's figures for the platform or for one channel, and a totals row. The totals row starts
 * from today's live figures when the requested date range covers today, then adds the summed
 * history rows. Paging defaults are written back into the caller's params object, so any later use
 * of that object sees them.
 */
package com.ellelio.admin.service.totals;

import com.ellelio.admin.dao.sub.read.OperationReportDao;
import com.ellelio.admin.entity.total.OperationReportDto;
import com.ellelio.admin.entity.total.OperationReportParams;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class OperationReportService {
    @Autowired
    private OperationReportDao dao;

    /**
     * Fixes the paging values in place before the query: page 0 becomes 1 and page size -5 becomes
     * 20, giving offset 0 and limit 20. Page 4 with size 10 gives offset 30 and limit 10.
     */
    public List<OperationReportDto> queryHistoryPlatReport(OperationReportParams params){
        if(params.getPageNo() <= 0) {
            params.setPageNo(1);
        }
        if(params.getPageSize() <= 0){
            params.setPageSize(20);
        }
        int pageBegin = (params.getPageNo() - 1) * params.getPageSize();
        int pageEnd = params.getPageSize();
        return dao.queryHistoryPlatReport(pageBegin, pageEnd, params);
    }
    /**
     * Takes no offset or limit, so it counts every row that matches the params.
     */
    public int queryHistoryPlatReportCount(OperationReportParams params){
        return dao.queryHistoryPlatReportCount(params);
    }
    public OperationReportDto queryTodayPlatReport(){
        return dao.queryTodayPlatReport();
    }
    public OperationReportDto queryTodayChannelReport(String channel_id){
        return dao.queryTodayChannelReport(channel_id);
    }
    public OperationReportDto queryAllPlatReport(OperationReportParams params){
        // Ignores the caller's paging and reads from offset 0 with a cap of 100000 rows, so the
        // totals cover at most that many history rows.
        List<OperationReportDto> historyPlatReport = dao.queryHistoryPlatReport(0, 100000, params);

        OperationReportDto operationReportDto = new OperationReportDto();
        Date date = new Date();
        // Today is formatted as yyyy-MM-dd so it can be compared as a string with the begin and
        // end times. That comparison orders dates correctly only when they use the same
        // zero-padded format.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String today = sdf.format(date);

        // Include today's live figures when the queried range covers today
        if((params.getBegin_time() == null && today.compareTo(params.getEnd_time()) <= 0) || (params.getBegin_time() != null && today.compareTo(params.getBegin_time()) >= 0  && today.compareTo(params.getEnd_time()) <= 0)){

            // A channel id equal to this fixed literal selects the platform-wide report for today.
            // Any other id, null included, goes to the per-channel query.
            operationReportDto = ("1111111111111111".equals(params.getChannel_id())) ? dao.queryTodayPlatReport() : dao.queryTodayChannelReport(params.getChannel_id());
        }
        // Labels the row with this fixed text in place of a date, whether or not today's figures
        // were loaded.
        operationReportDto.setGather_time("合计");
        if (historyPlatReport != null && historyPlatReport.size() > 0) {
            // Running sums start at zero. Money-like amounts are long, while people and
            // registration counts are int.
            long coin_total = 0;
            long newuser_coin = 0;
            long operator_amount = 0;
            long pay_all_amount = 0;
            long pay_new_amount = 0;
            int pay_new_people_num = 0;
            int pay_people_num = 0;
            int register_num = 0;
            long admin_operator_amount = 0;

            for (OperationReportDto dto : historyPlatReport) {
                coin_total += dto.getCoin_total();
                newuser_coin += dto.getNewuser_coin();
                operator_amount += dto.getOperator_amount();
                pay_all_amount += dto.getPay_all_amount();
                pay_new_amount += dto.getPay_new_amount();
                pay_new_people_num += dto.getPay_new_people_num();
                pay_people_num += dto.getPay_people_num();
                register_num += dto.getRegister_num();
                admin_operator_amount += dto.getAdmin_operator_amount();
            }

            // Adds the history sums onto the values the DTO already holds. If today's
            // pay_all_amount is 500 and the history rows hold 200 and 300, the result is 1000.
            // When today is outside the range, the DTO is newly constructed and only its initial
            // values are added to.
            operationReportDto.setCoin_total(operationReportDto.getCoin_total() + coin_total);
            operationReportDto.setNewuser_coin(operationReportDto.getNewuser_coin() + newuser_coin);
            operationReportDto.setOperator_amount(operationReportDto.getOperator_amount() + operator_amount);
            operationReportDto.setPay_all_amount(operationReportDto.getPay_all_amount() + pay_all_amount);
            operationReportDto.setPay_new_amount(operationReportDto.getPay_new_amount() + pay_new_amount);
            operationReportDto.setPay_new_people_num(operationReportDto.getPay_new_people_num() + pay_new_people_num);
            operationReportDto.setPay_people_num(operationReportDto.getPay_people_num() + pay_people_num);
            operationReportDto.setRegister_num(operationReportDto.getRegister_num() + register_num);
            operationReportDto.setAdmin_operator_amount(operationReportDto.getAdmin_operator_amount() + admin_operator_amount);
        }
        // With no history rows, the DTO is returned with just the label and, if they were loaded,
        // today's figures.
        return operationReportDto;
    }
}
