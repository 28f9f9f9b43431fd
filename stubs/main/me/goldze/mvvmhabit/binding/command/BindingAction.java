// Stand-in for MVVMHabit's BindingAction (the library is not served).
package me.goldze.mvvmhabit.binding.command;

public interface BindingAction {
    void call();
}
