package net.daldavio.hou.example.api;

import net.daldavio.hou.core.api.model.res.PageApiRes;

public class DemoPageApiRes extends PageApiRes<DemoApiRes> {
}
