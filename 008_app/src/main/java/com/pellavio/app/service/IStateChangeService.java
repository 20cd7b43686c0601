package com.pellavio.app.service;

/**
 * <pre>
 * 修改状态的接口，一般用于修改某类数据的状态
 * </pre>
 *
 */
public interface IStateChangeService<T> {
    /**
     * <pre>
     * 流程状态变化<code>StateChangeResult</code>负责在处理完成时，
     * 携带执行前的状态信息和执行后的状态信息返回到<code>change</code>调用方
     * </pre>
     * @param t
     * @return 流程结果
     */
    public StateChangeResult<T> change(T t);
}
