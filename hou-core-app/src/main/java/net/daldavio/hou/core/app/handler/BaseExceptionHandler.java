/*
 * Turns exceptions escaping web controllers into R result bodies, with one handler method per
 * exception family, each logging the current request URI first. Spring picks the handler whose
 * declared type is closest in the hierarchy to the thrown exception, so the specific handlers win
 * over RuntimeException, and Throwable catches whatever is left. Several handlers keep HTTP 200
 * and signal failure only in the body, while others set 400, 403, 405 or 500. Validation failures
 * use the E descriptors below with R.fail; other cases use R.client or R.server.
 */
package net.daldavio.hou.core.app.handler;

import jakarta.annotation.Resource;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.validation.ConstraintViolation;
import jakarta.validation.ConstraintViolationException;

import java.util.Optional;

import lombok.extern.slf4j.Slf4j;

import net.daldavio.hou.common.base.data.E;
import net.daldavio.hou.common.base.data.R;
import net.daldavio.hou.common.base.exception.BaseRtEx;
import net.daldavio.hou.starter.dubbo.exception.DubboRtEx;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.dubbo.rpc.RpcException;
import org.springframework.http.HttpStatus;
import org.springframework.http.converter.HttpMessageNotReadableException;
import org.springframework.security.access.AccessDeniedException;
import org.springframework.validation.FieldError;
import org.springframework.web.HttpRequestMethodNotSupportedException;
import org.springframework.web.bind.MethodArgumentNotValidException;
import org.springframework.web.bind.MissingServletRequestParameterException;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.ResponseStatus;
import org.springframework.web.bind.annotation.RestControllerAdvice;

@Slf4j
@RestControllerAdvice
public class BaseExceptionHandler {

    /**
     * Error descriptors passed to R.fail: one for validation of bound request bodies, and two for
     * the Dubbo failure cases detected in runtimeExceptionHandler.
     */
    private final E VALIDATION_ERROR = new E("VALIDATION_ERROR", 400010, "参数验证失败");

    private final E DUBBO_VALIDATION_ERROR = new E("DUBBO_VALIDATION_ERROR", 400020, "参数验证失败");

    private final E DUBBO_RPC_ERROR = new E("DUBBO_RPC_ERROR", 500010, "参数验证失败");

    /**
     * Spring injects a proxy for the servlet request here, so this singleton advice reads the URI
     * of whichever request is being handled.
     */
    @Resource
    private HttpServletRequest request;

    /**
     * 处理jakarta.validation.valid
     */
    @ExceptionHandler(value = MethodArgumentNotValidException.class)
    public R<?> handleGlobalException(MethodArgumentNotValidException e) {
        log.debug("请求地址'{}',发生系统异常'{}'", request.getRequestURI(), e.getMessage());
        try {
            // Only the first field error is reported, as "field:message"; for example, field age
            // with default message must be positive gives "age:must be positive". Object-level
            // errors, or any exception while reading the errors, fall through to the bare
            // VALIDATION_ERROR result.
            Optional<FieldError> first = e.getBindingResult().getFieldErrors().stream().findFirst();
            if (first.isPresent()) {
                FieldError fieldError = first.get();
                return R.fail(VALIDATION_ERROR, fieldError.getField() + ":" + fieldError.getDefaultMessage());
            }
        } catch (Exception e1) {
        }
        return R.fail(VALIDATION_ERROR);
    }

    /**
     * 请求体参数缺失异常
     */
    @ResponseStatus(HttpStatus.BAD_REQUEST)
    @ExceptionHandler(value = HttpMessageNotReadableException.class)
    public R<?> parameterBodyMissingExceptionHandler(HttpMessageNotReadableException e) {
        String requestURI = request.getRequestURI();
        log.error("请求地址'{}',请求体缺失'{}'", requestURI, e.getMessage());
        // Malformed or missing request bodies land here with status 400; the exception text is
        // only logged and is not returned.
        return R.server("请求参数缺失");
    }

    /**
     * 请求方法不被允许
     */
    @ResponseStatus(HttpStatus.METHOD_NOT_ALLOWED)
    @ExceptionHandler(value = HttpRequestMethodNotSupportedException.class)
    public R<?> methodNotAllowedHandler(HttpRequestMethodNotSupportedException e) {
        String requestURI = request.getRequestURI();
        log.error("请求地址'{}',请求方法不被允许'{}'", requestURI, e.getMessage());
        return R.client("请求方法错误");
    }

    /**
     * 请求参数缺失
     */
    @ResponseStatus(HttpStatus.BAD_REQUEST)
    @ExceptionHandler(value = MissingServletRequestParameterException.class)
    public R<?> bindExceptionHandler(MissingServletRequestParameterException e) {
        String requestURI = request.getRequestURI();
        // Only the missing parameter's name is logged; the response text is the same for every
        // parameter.
        log.error("请求地址'{}',get方式请求参数'{}'必传", requestURI, e.getParameterName());
        return R.client("请求时设置参数方式错误");
    }


    /**
     * 权限不足
     */
    @ResponseStatus(HttpStatus.FORBIDDEN)
    @ExceptionHandler(value = AccessDeniedException.class)
    public R<?> accessDeniedHandler(AccessDeniedException e) {
        // Spring Security's AccessDeniedException gets 403 here instead of reaching the
        // RuntimeException handler, because this declared type is the closer match.
        log.info("请求地址'{}',权限不足'{}'", request.getRequestURI(), e.getMessage());
        return R.client("无权限访问");
    }

    /**
     * 捕获业务异常
     */
    @ResponseStatus(HttpStatus.OK)
    @ExceptionHandler(value = BaseRtEx.class)
    public R<?> businessExceptionHandler(BaseRtEx e) {
        String requestURI = request.getRequestURI();
        // DubboRtEx errors are logged at error level and other business errors at info, both with
        // stack trace; either way the exception message becomes the R.client text under HTTP 200.
        if (e instanceof DubboRtEx) {
            log.error("[Dubbo]请求地址:{},捕获业务类异常:{},异常详情:", requestURI, e.getMessage(), e);
        } else {
            log.info("[Base]请求地址:{},捕获业务类异常:{},异常详情:", requestURI, e.getMessage(), e);
        }
        return R.client(e.getMessage());
    }

    /**
     * 接口参数验证异常
     */
    @ResponseStatus(HttpStatus.OK)
    @ExceptionHandler(value = ConstraintViolationException.class)
    public R<?> illegalArgumentExceptionHandler(ConstraintViolationException e) {
        String requestURI = request.getRequestURI();
        log.info("请求地址'{}',捕获业务参数异常'{}'", requestURI, e.getMessage());
        StringBuilder stringBuffer = new StringBuilder();
        // Builds "path:message," for each violation, falling back to the message template when the
        // interpolated message is blank. For example, violations on name and age give "name:must
        // not be blank,age:must be positive," with the trailing comma kept; an empty set yields an
        // empty string.
        if (CollectionUtils.isNotEmpty(e.getConstraintViolations())) {
            for (ConstraintViolation<?> next : e.getConstraintViolations()) {
                if (StringUtils.isBlank(next.getMessage())) {
                    stringBuffer.append(next.getPropertyPath().toString()).append(":").append(next.getMessageTemplate()).append(",");
                } else {
                    stringBuffer.append(next.getPropertyPath().toString()).append(":").append(next.getMessage()).append(",");
                }
            }
        }
        return R.client(stringBuffer.toString());
    }

    /**
     * 捕获运行时异常
     */
    @ResponseStatus(HttpStatus.OK)
    @ExceptionHandler(value = RuntimeException.class)
    public R<?> runtimeExceptionHandler(RuntimeException e) {
        String requestURI = request.getRequestURI();
        // Only the direct cause is inspected, in this order, and the first match wins; DubboRtEx
        // is tested before BaseRtEx so such a cause is logged with the [Dubbo] tag. A missing
        // cause or deeper nesting falls to the generic server result.
        if (e.getCause() instanceof ConstraintViolationException) {
            log.error("[Dubbo]请求地址:{},捕获RPC-VALID异常:{},异常详情:", requestURI, e.getCause().getMessage(), e);
            return R.fail(DUBBO_VALIDATION_ERROR, "参数验证失败!");
        } else if (e.getCause() instanceof RpcException) {
            log.error("[Dubbo]请求地址:{},捕获RPC异常:{},异常详情:", requestURI, e.getCause().getMessage(), e);
            return R.fail(DUBBO_RPC_ERROR, "请求错误！！！");
        } else if (e.getCause() instanceof DubboRtEx) {
            log.error("[Dubbo]请求地址:{},捕获业务类异常:{},异常详情:", requestURI, e.getCause().getMessage(), e);
            return R.client(e.getCause().getMessage());
        } else if (e.getCause() instanceof BaseRtEx) {
            log.error("[Base]请求地址:{},捕获业务类异常:{},异常详情:", requestURI, e.getCause().getMessage(), e);
            return R.client(e.getCause().getMessage());
        } else {
            log.error("请求地址:{},捕获运行时异常:{},异常详情:", requestURI, e.getMessage(), e);
            return R.server("请求异常请稍后");
        }
    }

    /**
     * 捕获系统类异常
     */
    @ResponseStatus(HttpStatus.INTERNAL_SERVER_ERROR)
    @ExceptionHandler(value = Throwable.class)
    public R<?> throwableExceptionHandler(Throwable e) {
        // Last resort for anything no closer handler matched; it logs only the message, without a
        // stack trace, and answers 500.
        String requestURI = request.getRequestURI();
        log.error("请求地址'{}',捕获系统级别异常'{}'", requestURI, e.getMessage());
        return R.server("请求处理异常请稍后");
    }
}
