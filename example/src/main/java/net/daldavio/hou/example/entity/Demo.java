package net.daldavio.hou.example.entity;

import com.baomidou.mybatisplus.annotation.TableName;

import net.daldavio.hou.starter.ds.entity.BaseEntity;

@TableName("demo")
public class Demo extends BaseEntity<Demo> {
}
