package net.daldavio.hou.example.app;

import net.daldavio.hou.core.app.model.res.PageAppRes;

public class DemoPageAppRes extends PageAppRes<DemoAppRes> {
}
