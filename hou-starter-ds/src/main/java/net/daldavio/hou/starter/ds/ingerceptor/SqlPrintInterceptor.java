/*
 * Logs SQL at info level from three MyBatis-Plus hook points: before a query, before an update and
 * before a statement is prepared. Each hook gets a BoundSql and passes it to one shared formatter,
 * which collapses whitespace and logs the text with its parameter object. One statement can
 * therefore be logged more than once as it passes through these stages.
 */
package net.daldavio.hou.starter.ds.ingerceptor;

import com.baomidou.mybatisplus.extension.plugins.inner.InnerInterceptor;

import java.sql.Connection;

import lombok.extern.slf4j.Slf4j;

import org.apache.ibatis.executor.Executor;
import org.apache.ibatis.executor.statement.StatementHandler;
import org.apache.ibatis.mapping.BoundSql;
import org.apache.ibatis.mapping.MappedStatement;
import org.apache.ibatis.session.ResultHandler;
import org.apache.ibatis.session.RowBounds;

@Slf4j
public class SqlPrintInterceptor implements InnerInterceptor {
    @Override
    public void beforeQuery(Executor executor, MappedStatement mappedStatement, Object parameter, RowBounds rowBounds, ResultHandler resultHandler, BoundSql boundSql) {
        printSql(boundSql);
    }

    @Override
    public void beforeUpdate(Executor executor, MappedStatement mappedStatement, Object parameter) {
        // 获取更新语句（INSERT、UPDATE、DELETE）
        BoundSql boundSql = mappedStatement.getBoundSql(parameter);
        printSql(boundSql);
    }

    @Override
    public void beforePrepare(StatementHandler statementHandler, Connection connection, Integer transactionTimeout) {
        BoundSql boundSql = statementHandler.getBoundSql();
        printSql(boundSql);
    }

    private void printSql(BoundSql boundSql) {
        // 获取执行的 SQL
        String sql = boundSql.getSql();
        Object parameterObject = boundSql.getParameterObject();
        // 替换多余的空格
        String formattedSql = sql.replaceAll("\\s+", " ");
        log.info("============== SQL 执行日志 ==============");
        log.info("\nSQL 语句:{},\n参数: {}", formattedSql, parameterObject);
        log.info("=======================================");
    }
}
