/*
 * Builds a captcha image for each GET request and keeps the generated Captcha in the HTTP session
 * so a later request can check it. The servlet's settings are read once in init from servlet init
 * parameters, and missing parameters fall back to defaults. The init helpers each fill their own
 * protected fields, and doGet only reads those fields. Each request creates its own builder. It
 * adds border, noise, text, background and block gimp, stores the result under a session key named
 * by the captcha request parameter, and writes the image to the response.
 */
package com.pellavio.web.captcha;

import com.pellavio.exception.ServiceException;

import java.awt.Color;
import java.awt.Font;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import cn.apiclub.captcha.Captcha;
import cn.apiclub.captcha.backgrounds.FlatColorBackgroundProducer;
import cn.apiclub.captcha.backgrounds.GradiatedBackgroundProducer;
import cn.apiclub.captcha.gimpy.BlockGimpyRenderer;
import cn.apiclub.captcha.noise.CurvedLineNoiseProducer;
import cn.apiclub.captcha.noise.NoiseProducer;
import cn.apiclub.captcha.noise.StraightLineNoiseProducer;
import cn.apiclub.captcha.servlet.CaptchaServletUtil;
import cn.apiclub.captcha.text.producer.ChineseTextProducer;
import cn.apiclub.captcha.text.producer.DefaultTextProducer;
import cn.apiclub.captcha.text.renderer.DefaultWordRenderer;
import cn.apiclub.captcha.text.renderer.WordRenderer;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.math.RandomUtils;

/**
 * 根据参数，生成不同类型的验证码
 * 
 * <pre>
 *     参数配置详解:
 *      ①noise: 干扰线类型，没有该参数时无干扰线
 *         none: 没有干扰线
 *         curved: 有曲线状干扰线
 *         straight: 有直线状干扰线
 *         random: 每次随机使用直线状或曲线状干扰线（其他取值按random处理）
 *      ②noiseColor: 没有该参数时为默认值，注意：颜色值为16进制色
 *      ③noiseWidth: 没有该参数时为默认值2
 *      ④text: 可以制定验证码的类型与长度 例如：chinese:3,word:10（类型为chinese、default、number、word之一，长度须>=1，否则抛出异常；没有该参数时为default:6）
 *      ⑤width: 验证码宽度，不指定该参数时为120
 *      ⑥height: 验证码高度，不指定该参数时为30
 *      ⑦border: 背景的边框，boolean类型，没有该参数时为默认值true
 *      ⑧backgroundColor: 背景颜色，注意：颜色值为16进制色
 *      ⑨textColor: 验证码颜色，没有该参数时为默认值，注意：颜色值为16进制色
 *      ⑩fontName: 字体名称，默认Courier
 *      ⑪fontType: 字体类型，默认1
 *      ⑫fontSize: 字体大小，默认25
 *      ⑬backgroundColorFrom与backgroundColorTo: 同时设置这两个参数则得到渐变背景，此时backgroundColor不起作用；
 *           不同时设置这两个参数时使用backgroundColor，没有该参数时为默认值
 *      ⑭gimp: 像素块干扰程度，该值越大干扰程度越大，默认3
 * </pre>
 * 
 * <pre>
 *     配置样例：
 *     1 &lt;servlet&gt;
 * 		&lt;description&gt;验证码生成&lt;/description&gt;
 * 		&lt;servlet-name&gt;CaptchaServlet&lt;/servlet-name&gt;
 * 		&lt;servlet-class&gt;com.pellavio.web.captcha.SimpleCaptchaServlet&lt;/servlet-class&gt;
 *                   &lt;init-param&gt;
 * 			&lt;param-name&gt;noise&lt;/param-name&gt;
 * 			&lt;param-value&gt;straight&lt;/param-value&gt;
 * 		&lt;/init-param&gt;
 * 		&lt;init-param&gt;
 * 			&lt;param-name&gt;text&lt;/param-name&gt;
 * 			&lt;param-value&gt;number:4&lt;/param-value&gt;
 * 		&lt;/init-param&gt;
 * 		&lt;init-param&gt;
 * 			&lt;param-name&gt;textColor&lt;/param-name&gt;
 * 			&lt;param-value&gt;000000&lt;/param-value&gt;
 * 		&lt;/init-param&gt;
 * 		&lt;init-param&gt;
 * 			&lt;param-name&gt;fontName&lt;/param-name&gt;
 * 			&lt;param-value&gt;Helvetica&lt;/param-value&gt;
 * 		&lt;/init-param&gt;
 * 		&lt;init-param&gt;
 * 			&lt;param-name&gt;border&lt;/param-name&gt;
 * 			&lt;param-value&gt;true&lt;/param-value&gt;
 * 		&lt;/init-param&gt;
 * 		&lt;init-param&gt;
 * 			&lt;param-name&gt;backgroundColorFrom&lt;/param-name&gt;
 * 			&lt;param-value&gt;ee2e9b&lt;/param-value&gt;
 * 		&lt;/init-param&gt;
 * 		&lt;init-param&gt;
 * 			&lt;param-name&gt;backgroundColorTo&lt;/param-name&gt;
 * 			&lt;param-value&gt;b638f1&lt;/param-value&gt;
 * 		&lt;/init-param&gt;
 * 		&lt;init-param&gt;
 * 			&lt;param-name&gt;noiseColor&lt;/param-name&gt;
 * 			&lt;param-value&gt;c38736&lt;/param-value&gt;
 * 		&lt;/init-param&gt;
 * 		&lt;init-param&gt;
 * 			&lt;param-name&gt;gimp&lt;/param-name&gt;
 * 			&lt;param-value&gt;5&lt;/param-value&gt;
 * 		&lt;/init-param&gt;
 *
 * 	&lt;/servlet&gt;
 * 	
 * 	&lt;servlet-mapping&gt;
 * 		&lt;servlet-name&gt;CaptchaServlet&lt;/servlet-name&gt;
 * 		&lt;url-pattern&gt;/app/captcha&lt;/url-pattern&gt;
 * 	&lt;/servlet-mapping&gt;
 *
 *   2. 说明:
 *   a) 可以通过多个servlet配置生成多中不同类型的验证码，利用请求参数captcha指定session中的名称，不设置时为默认名称simpleCaptcha，以便进行验证
 *   b) gimp参数为干扰程度，通过像素块对当前图片进行干扰，值越大，干扰程度越大
 * 
 * </pre>
 * 
 * @see HttpServlet
 * @see Color
 * @see Font
 */
public class SimpleCaptchaServlet extends HttpServlet {
    private static final long serialVersionUID = 1L;
    
    /** 验证码宽度 */
    protected int _width;
    
    /** 验证码高度 */
    protected int _height;
    
    /** 干扰线列表 */
    protected List<NoiseProducer> _noiseList;
    
    /** 是否带边框 */
    protected boolean _border;
    
    /** 验证码类型与长度 */
    protected List<Text> _text;

    /** 字体 */
    protected Font _font;

    /** 背景色 */
    protected Color _backgroundColor;
    
    /** 渐变背景色起始色 */
    protected Color _backgroundColorFrom;
    
    /** 渐变背景色结束色 */
    protected Color _backgroundColorTo;

    /** 是否是渐变色背景 */
    private boolean _gradiatedBackground;

    /** 文本颜色 */
    protected Color _textColor;
    
    /** 干扰度 */
    protected int _gimp;

    /**
     * Each helper reads its own init parameters and writes its own fields, so the order does not
     * affect the result. A malformed number or hex colour, or an unsupported text setting, throws
     * out of init.
     */
    @Override
    public void init() throws ServletException {
        //①初始化高度
        initHeight();
        //②初始化宽度
        initWidth();
        //③初始化干扰线
        initNoise();
        //④初始化边框
        initBorder();
        //⑤初始化验证码类型与长度
        initText();
        //⑥初始化背景色
        initBackgroundColor();
        //⑦初始化文本颜色
        initTextColor();
        //⑧初始化文本字体
        initFont();
        //⑨初始化干扰度
        initGimp();
    }
    
    /**
     * <p>处理url请求</p>
     * <p>①生成验证码图片</p>
     * <p>②设置session验证码信息</p>
     * <p>③写验证码图片到response</p>
     * @param request 请求
     * @param response 响应
     */
    public void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {

        //验证码名称(名称由生成图片的url参数指定，如: /app/captcha?captcha=loginCaptcha)
        String captchaName = request.getParameter("captcha");
        // isBlank treats null, empty and whitespace-only values alike. Servlets called without the
        // parameter all share the simpleCaptcha session key, so they overwrite each other's
        // captcha.
        if(StringUtils.isBlank(captchaName)) {
            captchaName = "simpleCaptcha";  //验证码名称
        }

        //①生成验证码图片
        Captcha.Builder builder = new Captcha.Builder(_width, _height);
        
        //设置是否显示边框
        if(_border) {
            // _border is true unless the border init parameter was set to something other than
            // "true".
            builder.addBorder();
        }
        
        //设置干扰线
        if(_noiseList != null && _noiseList.size() != 0) {
            // RandomUtils.nextInt(n) returns a value from 0 to n-1. With the two-element list that
            // "random" produces, each request gets either the straight-line or the curved-line
            // producer. A one-element list always gives the same producer.
            builder.addNoise(_noiseList.get(RandomUtils.nextInt(_noiseList.size())));
        }
        
        // Only one font and one colour are passed to the renderer, so every character is drawn
        // with the same font and colour.
        List<Font> fontList = new ArrayList<Font>();
        fontList.add(_font);
        
        DefaultWordRenderer renderer = new DefaultWordRenderer(Arrays.asList(_textColor), fontList);

        //设置验证码配置
        for (Text text : _text) {
            // Only chinese, default, number and word can reach this loop because initText rejects
            // other types. The final else therefore serves "default". Entries are added in their
            // configured order, so "chinese:3,word:10" adds the Chinese producer first.
            if("chinese".equals(text.type)){
                builder.addText(new ChineseTextProducer(text.length), renderer);
            }else if("number".equals(text.type)){
                builder.addText(new DefaultTextProducer(text.length, CaptchaConstant.NUMBER_CHAR), renderer);
            }else if("word".equals(text.type)){
                builder.addText(new DefaultTextProducer(text.length, CaptchaConstant.WORD_CHAR), renderer);
            }else{
                builder.addText(new DefaultTextProducer(text.length, CaptchaConstant.DEFAULT_CHAR), renderer);
            }
        }
        
        // _gradiatedBackground is true only when both backgroundColorFrom and backgroundColorTo
        // were configured.
        if(_gradiatedBackground == true) {
            GradiatedBackgroundProducer gbp = new GradiatedBackgroundProducer();
            gbp.setFromColor(_backgroundColorFrom);
            gbp.setToColor(_backgroundColorTo);
            builder.addBackground(gbp);
        } else {
            FlatColorBackgroundProducer fbp = new FlatColorBackgroundProducer(_backgroundColor);
            builder.addBackground(fbp);
        }
        
        //图片干扰度（以像素块进行干扰）
        builder.gimp(new BlockGimpyRenderer(_gimp));
        
        //①生成验证码图片
        Captcha captcha = builder.build();
        
        //②设置session验证码信息（不覆盖session中同名的非验证码属性）
        HttpSession session = request.getSession();
        // A non-Captcha value already stored under the requested name makes the request fail with
        // 400, and the image is not written. This keeps the captcha parameter from replacing other
        // session attributes.
        Object existing = session.getAttribute(captchaName);
        if(existing != null && !(existing instanceof Captcha)) {
            response.sendError(HttpServletResponse.SC_BAD_REQUEST);
            return;
        }
        // A Captcha stored earlier under the same name is replaced. Only the most recently served
        // image for that name stays in the session.
        session.setAttribute(captchaName, captcha);
        
        //③写验证码图片到response
        CaptchaServletUtil.writeImage(response, captcha.getImage());

    }

    
    
    /**
     * <p>初始化干扰度</p>
     * 
     * 
     */
    private void initGimp(){
        
        String gimp = getInitParameter("gimp");
        
        if(gimp != null) {
            // A non-numeric gimp value throws NumberFormatException out of init. When the
            // parameter is absent, the level is 3.
            _gimp = Integer.parseInt(gimp);
        }else{
            _gimp = 3;
        }
        
    }
    
    /**
     * <p>初始化高度</p>
     * 
     * 
     */
    private void initHeight() {
        
        String height = getInitParameter("height");
        
        if(height != null) {
            // Integer.valueOf is auto-unboxed into the int field. Non-numeric text throws
            // NumberFormatException.
            _height = Integer.valueOf(height);
        } else {
            _height = 30;  //高度默认值
        }
    }
    
    /**
     * <p>初始化宽度</p>
     * 
     * 
     */
    private void initWidth() {

        String width = getInitParameter("width");

        if(width != null) {
            _width = Integer.valueOf(width);
        } else {
            _width = 120;  // 默认宽度
        }
    }
    
    /**
     * <p>初始化干扰线（noise与noiseColor与noiseWidth）</p>
     * 
     * 
     */
    private void initNoise() {
        
        String noise      = getInitParameter("noise");       //干扰线
        String noiseColorStr = getInitParameter("noiseColor");  //干扰线颜色
        String noiseWidthStr  = getInitParameter("noiseWidth");  //干扰线宽度
        
        Color noiseColor;
        int   noiseWidth;

        // The colour is read as hexadecimal RGB without a leading '#'. For example, "000000"
        // parses to 0, which is black. Blank values use the shared default colour.
        if(!StringUtils.isBlank(noiseColorStr)) {
            noiseColor = new Color(Integer.parseInt(noiseColorStr, 16));
        } else {
            noiseColor = CaptchaConstant.DEFAULT_NOISE_COLOR;
        }

        // A blank or absent width gives 2. Any other value must be a decimal integer.
        if(!StringUtils.isBlank(noiseWidthStr)) {
            noiseWidth = Integer.parseInt(noiseWidthStr);
        } else {
            noiseWidth = 2;
        }
        
        // _noiseList may end up null, and doGet checks for that before picking a producer.
        _noiseList = getNoise(noise, noiseColor, noiseWidth);
        
    }
    
    /**
     * <p>根据干扰线类型，返回干扰线列表</p>
     * 
     * @param noiseType 干扰线类型
     * @param noiseColor 干扰线颜色
     * @param noiseWidth 干扰线宽度
     * @return 干扰线列表，无干扰线时为null
     */
    private List<NoiseProducer> getNoise(String noiseType, Color noiseColor, int noiseWidth) {

        List<NoiseProducer> noise;

        // An absent noise parameter and "none" both give null, so no noise is added.
        if(noiseType == null) {

            noise = null;

        } else if(noiseType.equals("none")) {

            noise = null;

        } else if(noiseType.equals("curved")) {

            noise = new ArrayList<NoiseProducer>();
            noise.add(new CurvedLineNoiseProducer(noiseColor, noiseWidth));

        } else if(noiseType.equals("straight")) {

            noise = new ArrayList<NoiseProducer>();
            noise.add(new StraightLineNoiseProducer(noiseColor, noiseWidth));

        }else if(noiseType.equals("random")) {

            // The list holds both line styles, and doGet picks one of them per request.
            noise = new ArrayList<NoiseProducer>();
            noise.add(new StraightLineNoiseProducer(noiseColor, noiseWidth));
            noise.add(new CurvedLineNoiseProducer(noiseColor, noiseWidth));
        } else {

            // Any unrecognised value is handled as "random". For example, "wavy" also yields the
            // straight and curved producers.
            noise = getNoise("random", noiseColor, noiseWidth);
        }

        return noise;
    }
    
    /**
     * <p>初始化边框</p>
     * 
     * 
     */
    private void initBorder() {
        
        String border = getInitParameter("border");
        
        if(border != null) {
            // Boolean.valueOf gives true only for "true" in any letter case. So "yes" or "1" turns
            // the border off.
            _border = Boolean.valueOf(border);
        } else {
            _border = true;  //边框默认值
        }
        
    }
    
    /**
     * <p>初始化验证码类型与长度</p>
     * 
     * 
     */
    private void initText() {
        
        _text = new ArrayList<Text>();

        String text       = getInitParameter("text");        //验证码类型与长度
        
        if(text == null) {
            _text.add(new Text("default",6));
        } else {
            
            // For example, "chinese:3,word:10" splits into "chinese:3" and "word:10", and each
            // becomes one Text entry. A value of "" yields one empty entry and then fails when it
            // is parsed.
            String[] ts = text.split(",");
            
            for (int i = 0; i < ts.length; i++) {
                
                // Each entry must contain "type:length". Nothing is trimmed, so " word:10" gives
                // the type " word", which fails validation. "word: 10" fails in parseInt.
                String[] ts1 = ts[i].split(":");
                
                String textType = ts1[0];
                int length = Integer.parseInt(ts1[1]);
                
                // One invalid entry aborts the whole init, so a partially valid text setting is
                // never used.
                if(!isTextValid(textType, length)) {
                    throw new ServiceException("暂不支持");
                }

                _text.add(new Text(textType, length));
                
            }
            
        }
        
    }
    
    /**
     * <p>验证验证码类型与长度是否有效</p>
     * 
     * @param text 验证码类型
     * @param length 验证码长度
     * @return 类型受支持且长度不小于1时为true
     */
    private boolean isTextValid(String text, int length) {
        
        // The length is checked first, so "word:0" and "xyz:0" both return false here.
        if(length < 1) {
            return false;
        }
        
        if(StringUtils.isBlank(text)) {
            return false;
        }
        
        if(text.equals("chinese") || text.equals("default") || text.equals("number") || text.equals("word")) {
            return true;
        }
        
        return false;
    }
    
    /**
     * <p>初始化背景色</p>
     * 
     * 
     */
    private void initBackgroundColor() {
        
        String backgroundColor = getInitParameter("backgroundColor");
        
        String backgroundColorFrom = getInitParameter("backgroundColorFrom");
        String backgroundColorTo   = getInitParameter("backgroundColorTo");
        
        // The gradient is used only when both ends are given. If only one is set, it is ignored
        // and the flat backgroundColor or its default applies.
        if(backgroundColorFrom != null && backgroundColorTo != null) {
            
            _gradiatedBackground = true;
            _backgroundColorFrom = new Color(Integer.parseInt(backgroundColorFrom, 16));
            _backgroundColorTo   = new Color(Integer.parseInt(backgroundColorTo, 16));
            
        } else {
            
            _gradiatedBackground = false;
            
            if(backgroundColor == null) {
                _backgroundColor = CaptchaConstant.DEFAULT_BACKGROUND_COLOR;  //背景色默认值
            } else {
                _backgroundColor = new Color(Integer.parseInt(backgroundColor, 16));
            }

        }
        
        
    }
    
    /**
     * <p>初始化文本颜色</p>
     * 
     * 
     */
    private void initTextColor() {
        String textColor  = getInitParameter("textColor");   //验证码文本颜色
        
        if(textColor == null) {
            _textColor = CaptchaConstant.DEFAULT_TEXT_COLOR;   //文本颜色默认值
        } else {
            // The value is parsed as hexadecimal RGB, the same way as noiseColor and the
            // background colours.
            _textColor = new Color(Integer.parseInt(textColor, 16));
        }
    }
    
    /**
     * <p>初始化文本字体</p>
     * 
     * 
     */
    private void initFont() {
        String font       = getInitParameter("fontName");         //验证码字体
        String fontType   = getInitParameter("fontType");         //验证码字体类型
        String fontSize   = getInitParameter("fontSize");         //验证码字体大小
        
        if(font == null) {
            // Only an absent fontName falls back to Courier. A blank value is passed to Font as it
            // is.
            font = "Courier";
        }
        
        int type;
        if(StringUtils.isBlank(fontType)) {
            // In java.awt.Font, style 1 is Font.BOLD, so the default font is bold.
            type = 1;
        } else {
            type = Integer.parseInt(fontType);
        }
        
        int size;
        if(StringUtils.isBlank(fontSize)) {
            size = 25;
        } else {
            size = Integer.parseInt(fontSize);
        }

        // _font becomes the only entry in the font list built in doGet.
        _font = new Font(font, type, size);
    }

    //验证码类型与长度类
    private class Text{
        
        String type;
        
        int length;

        /**
         * Holds one parsed "type:length" entry from the text parameter, after isTextValid has
         * accepted it.
         */
        Text(String type, int length){
            this.type = type;
            this.length = length;
        }
        
        
    }

}
