package net.daldavio.hou.example.app;

import net.daldavio.hou.core.app.model.res.BaseAppRes;

public class DemoAppRes extends BaseAppRes {
}
