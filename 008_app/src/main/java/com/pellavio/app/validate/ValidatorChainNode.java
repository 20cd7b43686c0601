/*
 * Wraps one IValidator with a flag that tells ValidatorChain whether to stop once this validator
 * reports errors.
 */
package com.pellavio.app.validate;

import com.pellavio.exception.ServiceException;

/**
 * 验证链节点
 */
public class ValidatorChainNode<T> {
    /**
     * 验证服务
     */
    private IValidator<T> validator;
    /**
     * 验证结果有错误时，是否停止后续验证
     */
    private boolean returnWhenError;

    public ValidatorChainNode(IValidator<T> validator) {
        // The single-argument form stops the chain on error by default.
        this(validator, true);
    }

    public ValidatorChainNode(IValidator<T> validator, boolean returnWhenError) {
        // A null validator is rejected here, which lets ValidatorChain call getValidator without a
        // null check.
        if (validator == null)
            throw new ServiceException("验证服务不能为空");
        this.validator = validator;
        this.returnWhenError = returnWhenError;
    }

    public IValidator<T> getValidator() {
        return validator;
    }

    public boolean isReturnWhenError() {
        return returnWhenError;
    }
}
