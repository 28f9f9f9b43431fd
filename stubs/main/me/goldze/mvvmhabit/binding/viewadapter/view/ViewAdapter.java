// Stand-in for MVVMHabit's view binding adapter (the library is not served): a click runs the command.
package me.goldze.mvvmhabit.binding.viewadapter.view;

import android.view.View;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ViewAdapter {
    public static void onClickCommand(View view, final BindingCommand clickCommand, boolean isThrottleFirst) {
        // isThrottleFirst is ignored and every click runs, unlike MVVMHabit.
        view.setOnClickListener(clickCommand == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickCommand.execute();
            }
        });
    }
}
