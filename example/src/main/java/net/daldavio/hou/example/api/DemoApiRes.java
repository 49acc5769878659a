package net.daldavio.hou.example.api;

import net.daldavio.hou.core.api.model.res.BaseApiRes;

public class DemoApiRes extends BaseApiRes {
}
