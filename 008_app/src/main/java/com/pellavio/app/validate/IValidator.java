package com.pellavio.app.validate;

import java.util.List;

/**
 * 验证接口
 * 注意事项：
 * 实现类应该实现为无状态、线程安全的
 */
public interface IValidator<T> {
    /**
     * 验证结果返回String list,
     * @param object
     * @return 验证错误信息列表
     */
    public List<String> validate(T object);
}
