/*
 * Repository-layer exception built on BaseRtEx: each constructor forwards its message and/or cause
 * to the matching parent constructor, and static of factories wrap the argument-taking ones.
 */
package net.daldavio.hou.core.repo.exception;

import net.daldavio.hou.common.base.exception.BaseRtEx;

public class RepoRtEx extends BaseRtEx {

    /**
     * Implicitly calls BaseRtEx's no-argument constructor.
     */
    public RepoRtEx() {
    }

    public RepoRtEx(String message) {
        super(message);
    }

    public RepoRtEx(String message, Throwable cause) {
        super(message, cause);
    }

    public RepoRtEx(Throwable cause) {
        super(cause);
    }

    public static RepoRtEx of(String message) {
        return new RepoRtEx(message);
    }

    public static RepoRtEx of(String message, Throwable cause) {
        return new RepoRtEx(message, cause);
    }

    public static RepoRtEx of(Throwable cause) {
        return new RepoRtEx(cause);
    }
}
