package net.daldavio.hou.example.repo.mapper;

import net.daldavio.hou.core.repo.mapper.BaseEntityMapper;
import net.daldavio.hou.example.entity.Demo;

public interface DemoMapper extends BaseEntityMapper<Demo> {
}
