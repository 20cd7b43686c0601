package com.ellelio.admin.entity.pay;

/**
 * Sort positions held under numbered slots. The numbering is not contiguous: after idx7 come idx15
 * and idx16, so looping idx1..idxN does not line up with these names.
 */
public class PayAmountSortList {

    /** 排序 **/
    private long idx1;

    /** 排序 **/
    private long idx2;

    /** 排序 **/
    private long idx3;

    /** 排序 **/
    private long idx4;

    /** 排序 **/
    private long idx5;

    /** 排序 **/
    private long idx6;

    /** 排序 **/
    private long idx7;
    
    /** 排序 **/
    private long idx15;

	/**
	 * Follows the same rule as the other slots: a long that defaults to 0.
	 */
	private long idx16;
    /**
     * @return the idx1
     */
    public long getIdx1() {
        // Plain get/set pairs with no range or duplicate checks. Two slots may hold the same
        // position.
        return idx1;
    }
    /**
     * @param idx1 the idx1 to set
     */
    public void setIdx1(long idx1) {
        this.idx1 = idx1;
    }
    /**
     * @return the idx2
     */
    public long getIdx2() {
        return idx2;
    }
    /**
     * @param idx2 the idx2 to set
     */
    public void setIdx2(long idx2) {
        this.idx2 = idx2;
    }
    /**
     * @return the idx3
     */
    public long getIdx3() {
        return idx3;
    }
    /**
     * @param idx3 the idx3 to set
     */
    public void setIdx3(long idx3) {
        this.idx3 = idx3;
    }
    /**
     * @return the idx4
     */
    public long getIdx4() {
        return idx4;
    }
    /**
     * @param idx4 the idx4 to set
     */
    public void setIdx4(long idx4) {
        this.idx4 = idx4;
    }
    /**
     * @return the idx5
     */
    public long getIdx5() {
        return idx5;
    }
    /**
     * @param idx5 the idx5 to set
     */
    public void setIdx5(long idx5) {
        this.idx5 = idx5;
    }
    /**
     * @return the idx6
     */
    public long getIdx6() {
        return idx6;
    }
    /**
     * @param idx6 the idx6 to set
     */
    public void setIdx6(long idx6) {
        this.idx6 = idx6;
    }
    /**
     * @return the idx7
     */
    public long getIdx7() {
        return idx7;
    }
    /**
     * @param idx7 the idx7 to set
     */
    public void setIdx7(long idx7) {
        this.idx7 = idx7;
    }
	public long getIdx15() {
		return idx15;
	}
	public void setIdx15(long idx15) {
		this.idx15 = idx15;
	}
	public long getIdx16() {
		return idx16;
	}
	public void setIdx16(long idx16) {
		this.idx16 = idx16;
	}
	
	
	

}
