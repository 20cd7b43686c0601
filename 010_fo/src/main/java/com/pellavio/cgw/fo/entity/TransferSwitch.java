/*
 * Plain holder pairing a nullable Long id with an int switch_type, which stays 0, a code not named
 * here, until set.
 */
package com.pellavio.cgw.fo.entity;

public class TransferSwitch {
    private Long id;
    //1代付开关
    private int switch_type;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getSwitch_type() {
        return switch_type;
    }

    public void setSwitch_type(int switch_type) {
        this.switch_type = switch_type;
    }
}
