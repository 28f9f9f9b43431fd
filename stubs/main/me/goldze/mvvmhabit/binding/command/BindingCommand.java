// Stand-in for MVVMHabit's BindingCommand (the library is not served): an action that a layout binds.
package me.goldze.mvvmhabit.binding.command;

public class BindingCommand {
    private final BindingAction execute;

    public BindingCommand(BindingAction execute) {
        this.execute = execute;
    }

    public void execute() {
        // A null action throws here; MVVMHabit skips it.
        execute.call();
    }
}
