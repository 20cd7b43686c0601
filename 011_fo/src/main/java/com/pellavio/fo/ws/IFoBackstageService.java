/*
 * Declares four boolean flags, each as a get/set pair, all published as web-service operations.
 */
package com.pellavio.fo.ws;

import javax.jws.WebService;

@WebService
public interface IFoBackstageService {

    /**
     * The interface holds no state itself; the implementing class decides where each flag is kept.
     */
    boolean isTransferable();
    void setTransferable(boolean isTransfer);
    
    boolean isTransferableWork();
    void setTransferableWork(boolean isTransferWork);
    
    boolean isTransferableWorkNight();
    void setTransferableWorkNight(boolean isTransferWorkNight);
    
    boolean isTransferableHoliday();
    void setTransferableHoliday(boolean isTransferHoliday);
}
