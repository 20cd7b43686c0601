/*
 * Runs its ValidatorChainNodes against one object in constructor order and merges their error
 * messages. A node flagged returnWhenError ends the run as soon as its validator reports anything.
 */
package com.pellavio.app.validate;

import com.pellavio.exception.ServiceException;

import java.util.Arrays;
import java.util.List;

/**
 * 验证链
 * <pre>
 * 此类的职责是：
 *  一、按照顺序调用注入的Validator
 *  二、处理验证的返回结果，不同验证器之间的验证结果应该是累积的
 *  三、处理是否遇到错误要继续验证的逻辑
 * 实现原则：
 *  一、每个Validator实现应该有单一职责，相互只是节点关系，没有数据交换，都通过此上下文跟它打交道
 *  二、此类封装验证流程，此类中不应该针对具体的验证类型有相关的业务逻辑
 *  三、此类应该实现与传递的object类型无关
 * </pre>
 */
public class ValidatorChain<T> {
    private List<ValidatorChainNode<T>> nodes;

    /**
     * 注意，{@link IValidator} 会按照你注入的顺序依次调用
     * @param nodes
     */
    public ValidatorChain(ValidatorChainNode<T>... nodes) {
        // At least one node is required and none may be null. Arrays.asList keeps the caller's
        // array order.
        if (nodes.length == 0)
            throw new ServiceException("无验证节点");
        this.nodes = Arrays.asList(nodes);
        if (this.nodes.contains(null))
            throw new ServiceException("验证节点不能为空");
    }

    /**
     * Returns null, not an empty list, when no validator reports an error. The first non-empty
     * list returned by a validator becomes the result, and later messages are appended to it with
     * addAll. That list must therefore be modifiable whenever a later node can still add errors.
     */
    public List<String> validate(T obj) {
        //大部分情况没有错误，因此此处懒惰初始化，优化创建对象
        List<String> errors = null;
        for (ValidatorChainNode<T> node : nodes) {
            List<String> childError = node.getValidator().validate(obj);
            // A validator that returns null or an empty list counts as passing and never stops the
            // chain, even if its node has returnWhenError set.
            if (childError == null || childError.size() == 0)
                continue;
            if (errors == null)
                errors = childError;
            else
                errors.addAll(childError);
            if (node.isReturnWhenError()) {
                //若当前验证有异常，而且指示了遇到异常后要停止验证
                //添加异常信息，结束验证流程
                return errors;
            }
        }
        return errors;
    }
}
