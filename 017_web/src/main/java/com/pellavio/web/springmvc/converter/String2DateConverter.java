/*
 * Converts request strings to Dates by trying a list of patterns in order. Spring must call
 * afterPropertiesSet before any conversion, because it builds the pattern array that convert
 * reads. Any configured patterns come first and the six built-in ones are appended after them, so
 * configured formats are tried first. A string that matches no pattern is logged and turned into a
 * ServiceException.
 */
package com.pellavio.web.springmvc.converter;

import com.pellavio.exception.ServiceException;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.time.DateUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.core.convert.converter.Converter;

public class String2DateConverter implements Converter<String, Date>, InitializingBean
{  
    private final Log logger = LogFactory.getLog(getClass());

    /**
     * Final pattern list used by convert; null until afterPropertiesSet runs.
     */
    private String[]  patterns;

    private List<String> datePatterns;

    /** {@inheritDoc} */
    @Override
    public void afterPropertiesSet() throws Exception
    {
        String[] _patterns = new String[] {"yyyyMMddHHmmssSSS", "yyyyMMddHHmmss", "yyyyMMdd", "yyyy-MM-dd", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm:ss.SSS"};
        if(datePatterns != null && datePatterns.size() != 0)
        {
            // Appends to the injected list itself, so it ends up holding the built-in patterns
            // too.
            datePatterns.addAll(Arrays.asList(_patterns));
            this.patterns = datePatterns.toArray(new String[datePatterns.size()]);
        }
        else
        {
            this.patterns = _patterns;
        }
    }

    @Override
    public Date convert(String dateString) {
        try
        {
            // DateUtils tries each pattern in array order and returns the first full match.
            return DateUtils.parseDate(dateString, patterns);
        }
        catch (Exception e)
        {
            logger.error("将字符穿转换为日期错误，" + dateString + "不是有效的日期格式");
            throw new ServiceException("将字符穿转换为日期错误，" + dateString + "不是有效的日期格式");
        }
    }

    public List<String> getDatePatterns()
    {
        return datePatterns;
    }

    public void setDatePatterns(List<String> datePatterns)
    {
        this.datePatterns = datePatterns;
    }
}
