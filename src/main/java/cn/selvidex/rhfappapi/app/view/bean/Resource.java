package cn.selvidex.rhfappapi.app.view.bean;

/**
 * Resources of one company: the same shape as CommonResource, each detail stored under its Key.
 */
public class Resource extends CommonResource {
}
