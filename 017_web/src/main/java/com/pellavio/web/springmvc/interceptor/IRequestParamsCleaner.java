/*
 * A hook that releases per-request values once a request is finished.
 */
package com.pellavio.web.springmvc.interceptor;

public interface IRequestParamsCleaner
{
    void clean();
}
