package com.pellavio.app.reload;

/**
 * <pre>
 * 可重新加载服务
 * 在程序运行过程中，通过操作此接口，可修改部分运行期间的参数、
 * 实现一些简单不重启的+1操作。
 * 注意：此种场景必须保证此类在请求过程中线程安全。
 * </pre>
 *
 */
public interface IReloadAble {
    /**
     * This may be called while requests run, so reloading must not disturb calls in flight.
     */
    public boolean reload();
}
