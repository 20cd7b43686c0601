/*
 * Result returned by IStateChangeService.change. It adds the state before the change and the state
 * after it to the fields inherited from BaseResult, so the caller can compare the two.
 */
package com.pellavio.app.service;

import com.pellavio.app.model.BaseResult;

/**
 * <pre>
 * StateChange流程返回结果类型
 * 包含变化前的过程数据，和变化后的过程数据。
 * 调用此服务的Caller，能够知道流程变化得到细节。
 * </pre>
 *
 */
public class StateChangeResult<T> extends BaseResult {
    private static final long serialVersionUID = 1L;

    private T formerState;
    private T currentState;

    public T getFormerState() {
        return formerState;
    }

    public void setFormerState(T formerState) {
        this.formerState = formerState;
    }

    public T getCurrentState() {
        return currentState;
    }

    public void setCurrentState(T currentState) {
        this.currentState = currentState;
    }
}
